/*
 * Flips the expanded flag, then rotates the chevron to match: 0 degrees when collapsed and 180
 * when expanded, over 400 ms at constant speed.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

internal suspend fun toggleGovsExpanded(
    govsExpanded: MutableState<Boolean>,
    rotationIndex: Animatable<Float, AnimationVector1D>
) {
    // The flag changes first, so the section's visibility animation starts at once instead of
    // after the rotation ends.
    govsExpanded.value = !govsExpanded.value
    if (govsExpanded.value.not()) {
        rotationIndex.animateTo(0f, tween(durationMillis = 400, easing = LinearEasing))
    } else {
        rotationIndex.animateTo(180f, tween(durationMillis = 400, easing = LinearEasing))
    }
}
