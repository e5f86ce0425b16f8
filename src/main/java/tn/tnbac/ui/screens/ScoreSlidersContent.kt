package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class ScoreSlidersContent(
    private val minMax: MutableState<Pair<Double, Double>>,
    private val isMinMaxChecked: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) = scope.run {
        // Each composition copies the returned state's value into the shared state; until then it
        // keeps its initial value.
        minMax.value = scoreSliders(Modifier, isMinMaxChecked).value
    }
}
