/*
 * Flips the shared expanded flag, then animates the arrow angle to match it: 180 degrees when
 * expanded and 0 when collapsed, over 400 ms at constant speed.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal suspend fun toggleScoresExpanded(
    scoresExpanded: Ref.ObjectRef<MutableState<Boolean>>,
    rotationIndex: Animatable<Float, AnimationVector1D>
) {
    // The flag is flipped before the branch so the branch reads the new state; for example, false
    // becomes true and the angle heads to 180.
    scoresExpanded.element.value = !scoresExpanded.element.value
    if (!scoresExpanded.element.value) {
        // animateTo starts from the current value, so collapsing from 90 midway still takes the
        // full 400 ms to reach 0.
        rotationIndex.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 400,
                delayMillis = 0,
                easing = LinearEasing
            )
        )
    } else {
        rotationIndex.animateTo(
            targetValue = 180f,
            animationSpec = tween(
                durationMillis = 400,
                delayMillis = 0,
                easing = LinearEasing
            )
        )
    }

}
