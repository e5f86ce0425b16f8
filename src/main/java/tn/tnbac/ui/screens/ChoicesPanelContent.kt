/*
 * Wraps the choices column in a panel that slides and fades in while scoresExpanded is true and
 * slides, shrinks and fades out when it turns false. The flags and the minMax pair are passed
 * unchanged to ChoicesColumnContent, so the column reads the same MutableState objects the caller
 * holds.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Density
import kotlin.Pair

class ChoicesPanelContent (
    private val scoresExpanded: MutableState<Boolean>,
    private val density: Density,
    private val isMarginChecked: MutableState<Boolean>,
    private val isTotalChecked: MutableState<Boolean>,
    private val isMinMaxChecked: MutableState<Boolean>,
    private val isP7Checked: MutableState<Boolean>,
    private val minMax: MutableState<Pair<Double, Double>>,
    private val isCapacityChecked: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Expanding the panel governs only this outer wrapper; which slider groups appear inside
        // still depends on the checked flags.
        AnimatedVisibility(
            visible = scoresExpanded.value,
            enter = slideInVertically(initialOffsetY = remember(density) { SlideInOffset(density) }) + fadeIn(initialAlpha = 0.3f),
            exit = slideOutVertically(targetOffsetY = remember(density) { SlideOutOffset(density) }) +
                    shrinkVertically() + fadeOut()
        ) {

        // A new column object is built on each recomposition of this block and is handed this
        // AnimatedVisibilityScope, inside which its own nested animations run.
        ChoicesColumnContent(
            isMarginChecked = isMarginChecked,
            isTotalChecked = isTotalChecked,
            density = density,
            isMinMaxChecked = isMinMaxChecked,
            isP7Checked = isP7Checked,
            minMax = minMax,
            isCapacityChecked = isCapacityChecked
        ).invoke(this)
    }
    }
}
