/*
 * Lays out a capacity toggle inside a ConstraintLayout: a row with a checkbox and a label, then a
 * slider block that animates in and out beneath it. The checkbox is given the same MutableState
 * that AnimatedVisibility reads, so the block shows exactly while isCapacityChecked.value is true.
 * Slide distances come from offset objects remembered per density.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * Draws the capacity checkbox row and, while it is checked, the animated slider block inside the
 * given ConstraintLayoutScope. The min and max states go straight to the sliders.
 */
@Composable
internal fun ConstraintLayoutScope.CapacitySlidersConstraintLayoutContent (
    isCapacityChecked: MutableState<Boolean>,
    density: Density,
    sliderValues: MutableState<ClosedFloatingPointRange<Float>>,
    minValue: MutableState<Float>,
    maxValue: MutableState<Float>
    ) {
        // genderBox is the reference bound to the column below, which pins it to the parent's top
        // edge and both sides.
        val (header, genderBox, footer) = createRefs()

        // fillMaxWidth with 12 dp padding on each side keeps the checkbox row and the sliders
        // equally inset from both parent edges.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp)
                .constrainAs(genderBox) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row (
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // marine is used for both the checked and unchecked box colors, so only the white
                // checkmark shows the state.
                CheckboxCustomized(modifier = Modifier,
                    checkedColor = marine,
                    uncheckedColor = marine,
                    checkmarkColor = Color.White,
                    onValueChange = {},
                    isChecked = isCapacityChecked
                )

                // weight(1f) makes the label fill whatever row width the checkbox leaves.
                Text(
                    text = "طاقة الإستيعاب",
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Start
                )
            }
            // Keyed on density, so new offset objects are built only when density changes; at
            // density 2.0, 40 dp becomes 80 px.
            val slideInOffset = remember (density) { SlideInOffset(density) }
            val slideOutOffset = remember (density) { SlideOutOffset(density) }

            // Enter slides the block up from 40 dp below its resting place while fading in from
            // 30% opacity; exit slides it 40 dp down, collapses its height and fades it out.
            AnimatedVisibility(
                visible = isCapacityChecked.value,
                enter = slideInVertically(initialOffsetY = slideInOffset)
                        + fadeIn(initialAlpha = 0.3f),
                exit = slideOutVertically(targetOffsetY = slideOutOffset) +
                        shrinkVertically  () + fadeOut()
            ) {
                // This stays composed during the exit animation and is removed only once that
                // animation ends.
                CapacitySlidersVisibleContent (
                    capacitiesSliderValues = sliderValues,
                    min = minValue,
                    max = maxValue
                )
            }
        }
}
