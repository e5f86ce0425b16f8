/*
 * Suspending toggle that flips the expanded flag, then rotates the indicator to 180 degrees when
 * expanded or back to 0 when collapsed, over 400 ms with linear easing.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun toggleExpandedAnimation(
    expanded: MutableState<Boolean>, rotationIndex: Animatable<Float, AnimationVector1D>
) {
    // Toggling first means the check below sees the new value. The function returns only when the
    // rotation finishes or its coroutine is cancelled.
    expanded.value = expanded.value.not()
    if (! expanded.value) {
        rotationIndex.animateTo(

            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 400, delayMillis = 0, easing = LinearEasing
            )
        )
    } else {
        rotationIndex.animateTo(
            targetValue = 180f,
            animationSpec = tween(
                durationMillis = 400, delayMillis = 0, easing = LinearEasing
            )
        )
    }
}
