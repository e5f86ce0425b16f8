/*
 * Lets a non-suspending caller, such as a click handler, start the suspending expand/collapse
 * animation.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun toggleCodeCardLocal(
    scope: CoroutineScope,
    expanded: MutableState<Boolean>,
    rotationIndex: Animatable<Float, AnimationVector1D>
) {
    // Each call launches a new job, and a new animateTo cancels any running one.
    scope.launch {
        animateRotationIndex(expanded, rotationIndex)
    }
}
