/*
 * Wraps archiveRemItem in a callable object, so a lazy list item can render it with the section,
 * archive map and loading flag fixed when the object is built.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import tn.tnbac.bluePrint.fromBook.Section

class ArchiveRemItemContent(private val userSection: Section, private val archiveCP: Map<Int, Pair<Int, Int>>?, private val archiveLoading : MutableState<Boolean>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        archiveRemItem(userSection,archiveCP, archiveLoading)
    }
}
