/*
 * Renders the other-bac scores item for the user's section by forwarding the section, the archive
 * state, which may hold null, and its loading flag to otherBacScoresItem.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveScores

@Composable
fun LazyItemScope.lastScoresOtherBacContent(userSection: Section, archive: State<ArchiveScores?>, archiveLoading: MutableState<Boolean>) {
    otherBacScoresItem(userSection, archive, archiveLoading)
}
