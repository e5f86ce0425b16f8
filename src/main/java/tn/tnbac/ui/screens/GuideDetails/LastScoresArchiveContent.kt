/*
 * Renders the archived-scores item of a lazy list by passing the archive state and its loading
 * flag unchanged to archiveScoresItem.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import tn.tnbac.bluePrint.interObjs.ArchiveScores

@Composable
fun LazyItemScope.lastScoresArchiveContent(archive: State<ArchiveScores?>, archiveLoading: MutableState<Boolean>) {
    archiveScoresItem(archive, archiveLoading)
}
