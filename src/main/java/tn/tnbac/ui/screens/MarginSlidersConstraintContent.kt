/*
 * Draws, inside a constraint layout, a checkbox with a label and, below it, a margin value editor
 * that animates in and out. The shared isMarginChecked state is passed to CheckboxCustomized, and
 * its value decides whether the editor is visible. On entry the editor starts 40 dp lower at 0.3
 * alpha and slides up as it fades in. On exit it slides 40 dp down, shrinks and fades out.
 * marginValue is only passed on to MarginValueContent.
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

@Composable
internal fun ConstraintLayoutScope.MarginSlidersConstraintContent(
    isMarginChecked: MutableState<Boolean>,
    density: Density,
    marginValue: MutableState<Float>,
) {
        run {
            val (headerRef, checkboxRef, valueRef) = createRefs()
            // One value, converted with .dp, sets both the column's side insets and the gap
            // between the checkbox and its label.
            val sectionPadding = 12f

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = sectionPadding.dp, end = sectionPadding.dp)
                    .constrainAs(checkboxRef, MarginSlidersConstrainBlock),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    CheckboxCustomized(
                        modifier = Modifier,
                        checkedColor = marine,
                        uncheckedColor = marine,
                        checkmarkColor = Color.White,
                        onValueChange = MarginSlidersEmptyAction,
                        isChecked = isMarginChecked
                    )

                    // weight(1f) gives the label the row width left over after the checkbox, so
                    // long text wraps instead of pushing the checkbox aside.
                    Text(
                        text = "أكثر/أقل من سكورك",
                        color = Color.White,
                        fontFamily = tajawal,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .padding(start = sectionPadding.dp)
                            .weight(1f),
                    )
                }

                // Keyed on density, so the same offset instance is kept across recompositions and
                // rebuilt only when density changes, for example 40 dp becomes 120 px at density
                // 3.
                val rememberTransition = remember(density) { EnterOffsetPx(density) }
                val enterTransition =
                    slideInVertically(initialOffsetY = rememberTransition) + fadeIn(initialAlpha = 0.3f)
                val rememberTransition2 = remember(density) { ExitOffsetPx(density) }
                val exitTransition =
                    slideOutVertically(targetOffsetY = rememberTransition2) + shrinkVertically() + fadeOut()
                // Reading isMarginChecked.value here makes this scope recompose when the flag
                // flips, which starts the enter or exit animation.
                AnimatedVisibility(
                    visible = isMarginChecked.value,
                    enter = enterTransition,
                    exit = exitTransition
                ) {
                    MarginValueContent(marginValue = marginValue)
                }
            }
        }
}
