/*
 * Shows the sorry item for the given section by passing it straight to sorryItem.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import tn.tnbac.bluePrint.fromBook.Section

@Composable
fun LazyItemScope.lastScoresSorryContent(userSection: Section) {
    sorryItem(userSection)
}
