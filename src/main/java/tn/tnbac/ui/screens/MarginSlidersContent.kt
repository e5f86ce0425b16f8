/*
 * Holds the shared margin checked flag and composes marginSliders with a plain Modifier inside the
 * given animated scope.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class MarginSlidersContent(
    private val isMarginChecked: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) = scope.run {
        marginSliders(Modifier, isMarginChecked)
    }
}
