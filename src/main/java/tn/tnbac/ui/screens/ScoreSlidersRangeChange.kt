/*
 * Range callback that writes each new float range into the held `MutableState`. Composables that
 * read that state then recompose with the new range.
 */
package tn.tnbac.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.ranges.ClosedFloatingPointRange

private class ScoreSlidersRangeChange(private val sliderValues: MutableState<ClosedFloatingPointRange<Float>>) : (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(it: ClosedFloatingPointRange<Float>) {
        sliderValues.value = it
    }
}
