/*
 * Flips an expanded flag and animates rotationIndex to match, inside a coroutine launched on scope
 * so the click callback returns at once. The flag is reached through a Ref.ObjectRef, so each call
 * reads whichever MutableState the holder points to at that moment.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class UniversiteCardExpandToggle(
    private val scope: CoroutineScope,
    private val expanded: Ref.ObjectRef<MutableState<Boolean>>,
    private val rotationIndex: Animatable<Float, AnimationVector1D>,
) : () -> Unit {
    override fun invoke() {
        // A click during a running animation starts a new animateTo, which cancels the previous
        // one, so the arrow turns back from its current angle.
        scope.launch {
            // The flag flips before the animation, so content that depends on it changes while the
            // arrow is still turning.
            expanded.element.value = !expanded.element.value
            if (!expanded.element.value) {
                // Collapsing to 0 degrees takes 400 ms, twice the 200 ms used when opening to 180.
                rotationIndex.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(400, easing = LinearEasing),
                )
            } else {
                rotationIndex.animateTo(
                    targetValue = 180f,
                    animationSpec = tween(200, easing = LinearEasing),
                )
            }
        }
    }
}
