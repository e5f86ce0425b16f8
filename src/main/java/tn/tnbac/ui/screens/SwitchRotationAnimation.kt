/*
 * Toggles the switch state and animates the rotation value to match it: 180 when the switch turns
 * on and 0 when it turns off, each time over 400 ms with linear easing.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState


internal class SwitchRotationAnimation(
    private val switchState: MutableState<Boolean>,
    private val rotationIndex: Animatable<Float, AnimationVector1D>
) {

    suspend operator fun invoke() {

        // The state flips before the check, so the branch reads the new value: false becomes true,
        // and the target is 180f.
        switchState.value = !switchState.value
        // animateTo suspends until the target is reached, or until a later animateTo on the same
        // Animatable cancels it.
        if (!switchState.value)
            rotationIndex.animateTo(
                0f, animationSpec = tween(
                    durationMillis = 400, easing = LinearEasing
                )
            )
        else
            rotationIndex.animateTo(
                 180f, animationSpec = tween(
                    durationMillis = 400, easing = LinearEasing
                )
            )
    }
}
