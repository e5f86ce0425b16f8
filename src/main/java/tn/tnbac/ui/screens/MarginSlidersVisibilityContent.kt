package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Content of the AnimatedVisibility block in ScoresParamsColumnContent.
 */
internal fun MarginSlidersVisibilityContent(
  isMarginChecked: MutableState<Boolean>,
  marginValue: MutableState<Float>
): @Composable AnimatedVisibilityScope.() -> Unit = {
  // margins sliders
  marginSlidersLocal(Modifier, isMarginChecked, marginValue)
}
