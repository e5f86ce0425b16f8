/*
 * Holds the shared capacity checked flag so capacitySliders can be composed as animated-visibility
 * content.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class CapacitySlidersContent(
    private val isCapacityChecked: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) = scope.run {
        // Inside scope.run, the AnimatedVisibilityScope is the implicit receiver for this call.
        capacitySliders(Modifier, isCapacityChecked)
    }
}
