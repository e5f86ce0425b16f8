/*
 * Shows a score-difference item by handing lsScore, diff and state straight to
 * mille5er_ScoreDiffItem.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun LazyItemScope.lastScoresDiffItemContent(lsScore: Double?, diff: Double, state: MutableState<Boolean>) {
    mille5er_ScoreDiffItem(lsScore, diff, state)
}
