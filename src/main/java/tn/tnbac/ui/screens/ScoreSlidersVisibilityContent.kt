/*
 * Returns an AnimatedVisibility content lambda that calls scoreSlidersLocal with a plain Modifier
 * and both given states.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange

/**
 * The states are handed on as the same objects, so changes made through them reach the caller.
 */
internal fun ScoreSlidersVisibilityContent(
  isMinMaxChecked: MutableState<Boolean>,
  scoresSliderValues: MutableState<ClosedFloatingPointRange<Float>>
): @Composable AnimatedVisibilityScope.() -> Unit = {
  scoreSlidersLocal(Modifier, isMinMaxChecked, scoresSliderValues)
}
