/*
 * Toggles a shared expanded flag, then suspends while a rotation animates to 180 degrees when the
 * flag turns true, or back to 0 when it turns false, over 400 ms linearly.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun animateExpandRotation(
    expanded: MutableState<Boolean>,
    rotationIndex: Animatable<Float, AnimationVector1D>
) {
    // The flag is toggled first, so the branch below tests the new state, not the old one.
    expanded.value = !expanded.value
    if (!expanded.value) {
        rotationIndex.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 400,
                easing = LinearEasing
            ),
        )
    } else {
        rotationIndex.animateTo(
            targetValue = 180f,
            animationSpec = tween(
                durationMillis = 400,
                easing = LinearEasing
            ),
        )
    }
}
