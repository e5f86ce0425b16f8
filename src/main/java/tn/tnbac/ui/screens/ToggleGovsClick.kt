/*
 * A click handler that runs toggleGovsExpanded in the given coroutine scope, so the suspending
 * rotation animation does not block the caller.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ToggleGovsClick(
    private val scope: CoroutineScope,
    private val govsExpanded: MutableState<Boolean>,
    private val rotationIndex: Animatable<Float, AnimationVector1D>
) : () -> Unit {
    override fun invoke() {
        // Each click launches a new coroutine, and a newer animateTo on the same Animatable
        // cancels one that is still running.
        scope.launch { toggleGovsExpanded(govsExpanded, rotationIndex) }
    }
}
