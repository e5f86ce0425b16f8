/*
 * Composable content that switches on archiveLoading. When it is true, it lays out the capacity
 * item through CapacityFinalItemConstraintContent, using remaining, userSection and year, inside a
 * full-width ConstraintLayout. When it is false, it shows a 65dp strip holding an upside-down
 * Lottie animation. Reading archiveLoading.value here ties recomposition to that state, so
 * changing it swaps between the two branches.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlin.jvm.internal.Lambda
import tn.tnbac.bluePrint.fromBook.Section

internal class CapacityFinalItemLambda7(
    private val archiveLoading: MutableState<Boolean>,
    private val remaining: Int,
    private val userSection: Section,
    private val year: Int,
    private val progressMarine: LottieAnimationState,
    private val compositionMarine: LottieCompositionResult
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        if (archiveLoading.value) {
            // The height wraps its content, so animateContentSize animates the change when the
            // constraint content grows or shrinks.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .animateContentSize()
            ) {
                CapacityFinalItemConstraintContent(remaining, userSection, year)
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(65.dp),
                contentAlignment = Alignment.Center
            ) {
                // The animation is turned 180 degrees and sized to the 65dp box height. Progress
                // is passed as a lambda, so the current frame is read inside LottieAnimation
                // rather than during this block's composition.
                LottieAnimation(
                    composition = compositionMarine.value,
                    progress = { progressMarine.progress },
                    modifier = Modifier
                        .size(65.dp)
                        .rotate(180f),
                )
            }
        }
    }
}
