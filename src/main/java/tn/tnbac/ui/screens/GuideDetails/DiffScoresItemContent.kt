/*
 * Shows either the score-difference layout or a loading animation, depending on isDataLoaded.
 * While the flag is false, a rotated Lottie animation driven by progressMarine sits centred in a
 * 75 dp-high full-width box. Once the flag is true, a full-width ConstraintLayout is filled by
 * diffScoresLayoutContent with diff, userScore and lastScore. Because isDataLoaded is a
 * MutableState read during composition, changing it elsewhere recomposes this content and swaps
 * the branch.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

internal class DiffScoresItemContent(
    private val isDataLoaded: MutableState<Boolean>,
    private val diff: Double,
    private val userScore: Double?,
    private val lastScore: Double?,
    private val progressMarine: LottieAnimationState,
    private val compositionMarine: LottieCompositionResult,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading value here subscribes this composable to the flag, so flipping it triggers
        // recomposition.
        if (isDataLoaded.value) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 0.dp, end = 0.dp),
                content = diffScoresLayoutContent(
                    diff,
                    userScore,
                    lastScore,
                )
                ,
            )
        } else {
            // Loading animation shown until the scores are available
            val composition = compositionMarine.value
            // The fixed 75 dp height keeps the space reserved even while the composition is still
            // null and nothing is drawn.
            Box(
                modifier = Modifier.fillMaxWidth().height(75.dp),
                contentAlignment = Alignment.Center,
                content = {
                    LottieAnimation(
                        composition = composition,
                        progress = { progressMarine.value },
                        modifier = Modifier.size(35.dp).rotate(degrees = 180f),
                    )
                }
                ,
            )
        }
    }
}
