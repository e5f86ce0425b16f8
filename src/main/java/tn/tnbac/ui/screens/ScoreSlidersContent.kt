package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

private class ScoreSlidersContent(
    private val minMax: Ref.ObjectRef<MutableState<Pair<Double, Double>>>,
    private val isMinMaxChecked: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) = scope.run {
        // Each composition overwrites the shared holder with the returned state; until then it
        // keeps its initial value.
        minMax.element = scoreSliders(Modifier, isMinMaxChecked)
    }
}
