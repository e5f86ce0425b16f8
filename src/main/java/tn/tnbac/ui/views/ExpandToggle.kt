/*
 * Click handler that flips the shared expanded flag and animates the rotation value to match,
 * inside the given scope because animateTo suspends.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExpandToggle(
    private val scopeIndex: CoroutineScope,
    private val expanded: Ref.ObjectRef<MutableState<Boolean>>,
    private val rotationIndex: Animatable<Float, AnimationVector1D>
) : Function0<Unit> {
    override fun invoke() {
        scopeIndex.launch {

            // The flip runs once launch dispatches and before the branch, so the branch reads the
            // new value.
            expanded.element.value=!expanded.element.value
            if (!expanded.element.value){

                // Collapsing returns to 0 over 400 ms, and expanding goes to 180 in 200 ms; a
                // click during an animation cancels the running animateTo and heads for the new
                // target from the current angle.
                rotationIndex.animateTo(
                    0f,
                    animationSpec = tween(400, easing=LinearEasing)
                )
            } else {
                rotationIndex.animateTo(
                    180f,
                    animationSpec = tween(200, easing = LinearEasing)
                )

            }
        }
    }
}
