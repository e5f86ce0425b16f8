/*
 * Tap callback that flips the shared expanded flag and animates the rotation to match: 180 degrees
 * when expanded, 0 when collapsed, each over 400 ms with linear easing. The flip and the animation
 * run in one coroutine launched in the caller's scope. A new animateTo cancels any rotation still
 * in progress, so quick repeated taps reverse from the current angle.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class ExpandToggleOnTap(
    private val scope: CoroutineScope,
    private val expanded: Ref.ObjectRef<MutableState<Boolean>>,
    private val rotation: Animatable<Float, AnimationVector1D>
): () -> Unit {
    override fun invoke() = launchToggle()

    fun launchToggle() {
        scope.launch {
            // The flip happens inside the coroutine, so the state changes when the coroutine is
            // dispatched, not during invoke.
            expanded.element.value = !expanded.element.value
            // For example, true becomes false here, so the rotation returns to 0.
            if (expanded.element.value == false) {
                rotation.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = LinearEasing
                    )
                )

            } else {
                rotation.animateTo(
                    targetValue = 180f,
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = LinearEasing
                    )
                )
            }
        }
    }
}
