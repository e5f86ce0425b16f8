/*
 * Renders the first and last scores item for the user's section; fsScore, lsScore and lsYear may
 * be null and go with state to firstLastScoresItem unchecked.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import tn.tnbac.bluePrint.fromBook.Section

@Composable
fun LazyItemScope.lastScoresFirstItemContent(userSection: Section, fsScore: Double?, lsScore: Double?,
                                             lsYear: Int?, state: MutableState<Boolean>) {
    firstLastScoresItem(userSection, fsScore, lsScore, lsYear, state)
}
