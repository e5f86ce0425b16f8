package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

private class MarginSlidersVisibilityContent(
  private val isMarginChecked: MutableState<Boolean>,
  private val marginValue: MutableState<Float>,
  private val dirty: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
  /**
   * The mask holds three bits per argument: 6 sets the Modifier slot, dirty bits 4–6 stay in
   * place, bits 19–21 move to 7–9.
   */
  override fun invoke(
    animatedVisibilityScope: AnimatedVisibilityScope,
    composer: Composer,
    changed: Int
  ) {
    if (isTraceInProgress()) {
      traceEventStart(-946380085, changed, -1,
          "tn.tnbac.ui.screens.scoresParams.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SuggestionsPrincipal.kt:712)")
    }
    // margins sliders
    marginSlidersLocal(
      Modifier,
      isMarginChecked,
      marginValue,
      composer,
      6 or (dirty and 112) or (dirty shr 12 and 896)
    )

    // Closes the section opened above; both run only while tracing.
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
