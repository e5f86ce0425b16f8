/*
 * Shows the diff-scores item by passing score, the nullable lsScore and the Boolean state
 * unchanged to diffScoresItem.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun LazyItemScope.lastScoresDiffScoresContent(score: Double, lsScore: Double?, state: MutableState<Boolean>) {
    diffScoresItem(score, lsScore, state)
}
