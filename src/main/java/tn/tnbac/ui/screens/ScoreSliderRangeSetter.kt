/*
 * A range-change callback that stores each range it receives into the shared slider state, so
 * anything reading that MutableState recomposes with it.
 */
package tn.tnbac.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.ranges.ClosedFloatingPointRange

private class ScoreSliderRangeSetter(private val scoresSliderValues: MutableState<ClosedFloatingPointRange<Float>>) : (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(range: ClosedFloatingPointRange<Float>) {
        scoresSliderValues.value = range
    }
}
