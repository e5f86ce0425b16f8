/*
 * Adapts the rotation toggle to a no-argument click callback. Each invocation launches the
 * suspending animation in the given coroutine scope, so the callback returns at once.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SwitchRotationClick(
    private val scope: CoroutineScope,
    private val switchState: MutableState<Boolean>,
    private val rotationIndex: Animatable<Float, AnimationVector1D>
) : Function0<Unit> {

    override fun invoke() {
        // Rapid clicks start overlapping coroutines, and each one flips the state, so the newest
        // animateTo cancels the previous animation.
        scope.launch {
            SwitchRotationAnimation(switchState, rotationIndex)()
        }
    }

}
