/*
 * Wraps the score-difference item in a full-width ConstraintLayout with 12 dp padding on each
 * side, so it can use constraint references. Only score, diff and isdataLoaded are passed on to
 * mille5er_ScoreDiffItem.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

@Composable
private fun Mille5erScoreDiffItemContent(
    diff: Double,
    isdataLoaded: MutableState<Boolean>,
    score: Double?,
    progress: LottieAnimationState,
    compositionResult: LottieCompositionResult
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 12.dp, end = 12.dp)
    ) {
        // Note the argument order: score comes first here, then diff, which is the reverse of this
        // function's own parameters.
        mille5er_ScoreDiffItem(score, diff, isdataLoaded)
    }
}
