/*
 * Click callback that launches a coroutine in the caller's scope to run animateExpandRotation on
 * the shared expanded state and rotation animatable.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.ui.views.animateExpandRotation
import kotlin.jvm.internal.Ref

internal class ExpandToggleClick(
    private val scope: CoroutineScope,
    private val expanded: Ref.ObjectRef<MutableState<Boolean>>,
    private val rotation: Animatable<Float, AnimationVector1D>
): () -> Unit  {
    /**
     * Delegates to launchToggle, so the object can be passed wherever a no-argument lambda is
     * expected.
     */
    override fun invoke() = launchToggle()

    fun launchToggle() {
        // expanded.element is read when the lambda runs, so the Ref's current state is used.
        scope.launch { animateExpandRotation(expanded.element, rotation) }
    }
}
