/*
 * Click handler that flips an expanded flag and rotates an indicator to match. It runs the
 * animation in the supplied coroutine scope, so the click itself returns at once.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExpandToggleClick(
    private val scope: CoroutineScope,
    private val expanded: MutableState<Boolean>,
    private val rotationIndex: Animatable<Float, AnimationVector1D>
) : () -> Unit {
    override fun invoke() {

        scope.launch {
            // The flag is flipped before animating, so the branch below reads the new state.
            // Collapsing animates to 0 degrees and expanding animates to 180 degrees, each over
            // 400 ms with linear easing.
            expanded.value = expanded.value.not()
            if (! expanded.value) {
                // A later click's animateTo on the same Animatable cancels this run, so the
                // rotation turns back from wherever it has reached.
                rotationIndex.animateTo(
                    targetValue = 0f, animationSpec = tween(
                        durationMillis = 400, delayMillis = 0, easing = LinearEasing
                    )
                )
            } else {
                rotationIndex.animateTo(
                    targetValue = 180f, animationSpec = tween(
                        durationMillis = 400, delayMillis = 0, easing = LinearEasing
                    )
                )
            }
        }
    }
}
