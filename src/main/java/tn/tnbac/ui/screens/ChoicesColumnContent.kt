/*
 * Lays out the choice controls as a column of three animated slider groups followed by the total
 * and P7 items, with each group's visibility derived from the shared checked flags. The flags
 * narrow one another: checking total hides all three groups, while checking margin or min-max
 * hides the other one's group. Every group uses the same slide, shrink and fade transition built
 * from the density.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.Pair

/**
 * Holds no state of its own; the flags and the minMax pair are MutableState objects owned by the
 * caller, so reading .value here ties this composable's recomposition to those flags.
 */
class ChoicesColumnContent(
    private val isMarginChecked: MutableState<Boolean>,
    private val isTotalChecked: MutableState<Boolean>,
    private val density: Density,
    private val isMinMaxChecked: MutableState<Boolean>,
    private val isP7Checked: MutableState<Boolean>,
    private val minMax: MutableState<Pair<Double, Double>>,
    private val isCapacityChecked: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        with(scope) {
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                // Score sliders show only while neither margin nor total is checked; for example
                // margin=true, total=false gives !(true || false) = false, so they slide out.
                AnimatedVisibility(
                    visible = !(isMarginChecked.value || isTotalChecked.value),
                    enter = slideInVertically(initialOffsetY = remember(density) { SlideInOffset(density) }) + fadeIn(initialAlpha = 0.3f),
                    exit = slideOutVertically(targetOffsetY = remember(density) { SlideOutOffset(density) }) +
                            shrinkVertically() + fadeOut()
                ) {
                    ScoreSlidersContent(minMax, isMinMaxChecked)(this)
                }
                AnimatedVisibility(
                    visible = !(isMinMaxChecked.value || isTotalChecked.value),
                    enter = slideInVertically(initialOffsetY = remember(density) { SlideInOffset(density) }) + fadeIn(initialAlpha = 0.3f),
                    exit = slideOutVertically(targetOffsetY = remember(density) { SlideOutOffset(density) }) +
                            shrinkVertically() + fadeOut()
                ) {
                    MarginSlidersContent(isMarginChecked)(this)
                }
                // Capacity sliders depend on total alone, so they stay visible whatever the margin
                // or min-max flags are.
                AnimatedVisibility(
                    visible = !(isTotalChecked.value),
                    enter = slideInVertically(initialOffsetY = remember(density) { SlideInOffset(density) }) + fadeIn(initialAlpha = 0.3f),
                    exit = slideOutVertically(targetOffsetY = remember(density) { SlideOutOffset(density) }) +
                            shrinkVertically() + fadeOut()
                ) {
                    CapacitySlidersContent(isCapacityChecked)(this)
                }
                // Total and P7 items sit outside any AnimatedVisibility, so they are always shown
                // below the slider groups.
                totalItem(Modifier, isTotalChecked = isTotalChecked)
                p7Item(Modifier, isP7Checked = isP7Checked)
            }
        }
    }
}
