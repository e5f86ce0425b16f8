/*
 * Click handler that flips the shared expanded flag and then rotates an indicator to match. The
 * indicator turns to 180 degrees when expanded and back to 0 when collapsed, over 400 ms at
 * constant speed.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Implementation of function type
internal class ExpandToggleClick(
    private val scope: CoroutineScope,
    private val expanded: Ref.ObjectRef<MutableState<Boolean>>,
    private val rotationIndex: Animatable<Float, AnimationVector1D>
): Function0<Unit> {
    override fun invoke() {
        // animateTo suspends inside this coroutine. A quick second click cancels the running
        // animation on the same Animatable and continues from its current angle.
        scope.launch {
            expanded.element.value = !expanded.element.value
            if (!expanded.element.value) {
                rotationIndex.animateTo(0f, tween(easing = LinearEasing, durationMillis = 400))
            } else {
                rotationIndex.animateTo(180f, tween(easing = LinearEasing, durationMillis = 400))
            }
        }
    }

}
