/*
 * Click handler that launches a coroutine to toggle a shared expanded flag and rotate an indicator
 * to 180 or 0 degrees over 400 ms, the same steps as animateExpandRotation but reading its state
 * from file-level properties.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All three must be initialized before the handler is invoked, since reading an unset lateinit
 * property throws.
 */
private lateinit var scope: CoroutineScope
private lateinit var expanded: MutableState<Boolean>
private lateinit var rotationIndex: Animatable<Float, AnimationVector1D>

/**
 * The handler returns as soon as the coroutine is launched and does not wait for the animation.
 */
private val ExpandClickAction: () -> Unit = {
    scope.launch {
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
}
