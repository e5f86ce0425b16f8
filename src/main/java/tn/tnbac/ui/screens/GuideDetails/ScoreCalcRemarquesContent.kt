/*
 * Holds a Code and a user Section so a lazy list item can render remarquesItem for them by
 * invoking this object.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Section

internal class ScoreCalcRemarquesContent(
    val code: Code,
    val userSection: Section,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        remarquesItem(code, userSection)
    }
}
