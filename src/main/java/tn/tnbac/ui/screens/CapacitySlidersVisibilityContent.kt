package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange
import tn.tnbac.bluePrint.fromBook.Section

private class CapacitySlidersVisibilityContent(
  private val isCapacityChecked: MutableState<Boolean>,
  private val capacitiesSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
  private val userSection: Section,
  private val dirty: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
  /**
   * Passes userSection along with the capacity state. The mask holds three bits per argument: 6
   * sets the Modifier slot, dirty bits 7–9 move to 4–6, 22–24 to 7–9, 25–27 to 10–12.
   */
  override fun invoke(
    animatedVisibilityScope: AnimatedVisibilityScope,
    composer: Composer,
    changed: Int
  ) {
    if (isTraceInProgress()) {
      traceEventStart(853414092, changed, -1,
          "tn.tnbac.ui.screens.scoresParams.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SuggestionsPrincipal.kt:725)")
    }
    // capacities sliders
    capacitySlidersLocal(
      Modifier,
      isCapacityChecked,
      capacitiesSliderValues,
      userSection,
      composer,
      6 or (dirty shr 3 and 112) or (dirty shr 15 and 896) or (dirty shr 15 and 7168)
    )

    // Closes the section opened above; both run only while tracing.
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
