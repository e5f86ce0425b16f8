package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange
import tn.tnbac.bluePrint.fromBook.Section

/**
 * Content of the AnimatedVisibility block in ScoresParamsColumnContent.
 */
internal fun CapacitySlidersVisibilityContent(
  isCapacityChecked: MutableState<Boolean>,
  capacitiesSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
  userSection: Section
): @Composable AnimatedVisibilityScope.() -> Unit = {
  // capacities sliders
  capacitySlidersLocal(Modifier, isCapacityChecked, capacitiesSliderValues, userSection)
}
