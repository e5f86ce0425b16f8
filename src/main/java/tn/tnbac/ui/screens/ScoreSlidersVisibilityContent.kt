package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Score-slider content shown inside AnimatedVisibility; the scope argument is unused.
 */
private class ScoreSlidersVisibilityContent(
    private val isMinMaxChecked: MutableState<Boolean>,
    private val scoresSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
    private val dirty: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
  override fun invoke(
    animatedVisibilityScope: AnimatedVisibilityScope,
    composer: Composer,
    changed: Int
  ) {
    if (isTraceInProgress()) {
      traceEventStart(184162132, changed, -1,
          "tn.tnbac.ui.screens.scoresParams.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SuggestionsPrincipal.kt:699)")
    }
    // The mask holds three bits per argument: 6 sets the Modifier slot, dirty bits 1–3 shift to
    // 4–6, bits 16–18 to 7–9.
    scoreSlidersLocal(
      Modifier,
      isMinMaxChecked,
      scoresSliderValues,
      composer,
      6 or (dirty shl 3 and 112) or (dirty shr 9 and 896)
    )

    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
