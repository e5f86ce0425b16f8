/*
 * Shows a checkbox row with a label and, while the box is checked, an animated panel holding the
 * margin value content, all laid out inside a supplied ConstraintLayoutScope. The checked state
 * comes in as `isMarginChecked`; it is passed to the checkbox, and its value decides whether the
 * panel is visible. The scope's helper hash is captured before the scope is reset and compared
 * after the content is built. `onHelpersChanged` therefore runs only when that hash differs at the
 * end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import kotlin.jvm.internal.Ref
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

@Composable
private fun MarginSlidersConstraintLayout(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    isMarginChecked: MutableState<Boolean>,
    density: Density,
   marginValue : Ref.ObjectRef<MutableState<Float>>
)  {
    // Read before `reset()` so the value can be compared with the hash after the content is
    // rebuilt.
    val helpersHashCode = scope.helpersHashCode
    // Clears the scope's earlier references, so `createRefs()` below produces a fresh set for this
    // pass.
    scope.reset()
    with(scope) {
        val (visibility, Slider1, SliderValue1) = createRefs()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp)
                .constrainAs(Slider1) {
                    // Pinning the top edge and both side edges to the parent makes the column span
                    // the layout's width from the top.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The callback does nothing; the checked state reaches the checkbox only through
                // the shared `MutableState`.
                CheckboxCustomized(
                    Modifier,
                    checkedColor = marine,
                    uncheckedColor = marine,
                    checkmarkColor = Color.White,
                    onValueChange = {},
                    isChecked = isMarginChecked
                )

                // `weight(1f)` gives the label all the row width the checkbox leaves free.
                Text(
                    text = "أكثر/أقل من سكورك",
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f),
                    textAlign = TextAlign.Start,
                    fontSize = 20.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                )
            }


            // A positive offset starts the panel 40 dp below its final place; at density 2.0 that
            // is 80 px. The panel enters from there while fading in from 0.3 alpha, and exits
            // downward by the same amount while shrinking and fading. `remember(density)` keeps
            // each offset lambda until the density changes.
            AnimatedVisibility(
                visible =  isMarginChecked.value ,
                enter = slideInVertically(
                    initialOffsetY = remember(density) {
                        { with(density) { 40.dp.roundToPx() } }
                    }
                ) + fadeIn(initialAlpha = 0.3f),
                exit = slideOutVertically(
                    targetOffsetY = remember(density) {
                        { with(density) { 40.dp.roundToPx() } }
                    }
                ) + shrinkVertically() + fadeOut()
            ) {
                // `element` is read during composition, so a reassigned ref is only picked up on a
                // later recomposition.
                MarginValueContent(marginValue = marginValue.element)
            }

        }
    }
    // Notify the layout when helper references changed during this composition
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
