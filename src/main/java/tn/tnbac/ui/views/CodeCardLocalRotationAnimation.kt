/*
 * Flips the expanded flag, then turns the indicator angle over 400 ms with linear easing.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

internal suspend fun animateRotationIndex(
    expanded: MutableState<Boolean>,
    rotationIndex: Animatable<Float, AnimationVector1D>
) {
    // The flag is flipped first because the line below reads the new value to pick the target
    // angle: 180 when expanded, 0 when collapsed.
    expanded.value = !expanded.value
    if (!expanded.value) rotationIndex.animateTo(0f, tween(400, 0, LinearEasing))
    else rotationIndex.animateTo(180f, tween(400, 0, LinearEasing))
}
