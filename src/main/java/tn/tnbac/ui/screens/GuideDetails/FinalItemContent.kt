/*
 * Holds a section, prYear, pr and the loading flag, and forwards them unchanged to
 * capacityFinalItem whenever a lazy list item invokes this object.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import tn.tnbac.bluePrint.fromBook.Section

class FinalItemContent(private val userSection: Section, private val prYear: Int, private val pr: Int, private val archiveLoading : MutableState<Boolean>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        capacityFinalItem(userSection, prYear, pr, archiveLoading)
    }
}
