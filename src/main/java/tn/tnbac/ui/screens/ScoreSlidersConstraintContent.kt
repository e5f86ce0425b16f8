/*
 * Builds a constraint layout with a checkbox row labelled with Min and Max, and sliders below it
 * that animate in or out with the checkbox state. Each invocation records the scope's helpers
 * hash, then resets the scope and creates references. It then lays out one column pinned to the
 * parent top and compares the hash again, reporting any change through the callback. The slider
 * state and the min and max holders pass straight through to ScoreSlidersSliders.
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

/**
 * isMinMaxChecked is read during composition, so changing it recomposes this content and toggles
 * the sliders' visibility.
 */
class ScoreSlidersConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isMinMaxChecked: MutableState<Boolean>,
    private val density: Density,
    private val sliderValues: MutableState<Any?>,
    private val minValue: Ref.ObjectRef<Any?>,
    private val maxValue: Ref.ObjectRef<Any?>,
) {
    @Composable
    operator fun invoke() {
        // Captured before reset so the comparison after building can tell whether this pass
        // changed the scope's helpers.
        val withinCompositionScope: Int = scope.helpersHashCode
        // Clears the scope's accumulated state before references are created again on this pass.
        scope.reset()
        with(scope) {
            val refs = scope.createRefs()
            // three references are created; only the second one is used for the column
            val (firstRef, colRef, thirdRef) = refs
            // The column is full width with 12 dp side padding and grows downward from the parent
            // top. The sliders enter by sliding up 8 dp from 0.3 alpha, and exit by sliding 8 dp
            // down while shrinking and fading. The 8 dp converts through density, for example to
            // 16 px at density 2.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 12.dp,
                        end = 12.dp
                    )
                    .constrainAs(colRef, ConstrainToParentEdges),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Gets isMinMaxChecked itself, the same state read below as
                        // minMaxVisibility. The change callback here does nothing.
                        CheckboxCustomized(
                            modifier = Modifier,
                            uncheckedColor = marine,
                            checkedColor = marine,
                            checkmarkColor = Color.White,
                            onValueChange = {},
                            isChecked = isMinMaxChecked
                        )
                        // Weight 1 lets the label fill the row width left after the checkbox and
                        // its 12 dp gap.
                        Text(
                            text = "\u0627\u0644\u0640 Min \u0648 \u0627\u0644\u0640 Max",
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .weight(1.0f),
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = tajawal,
                            textAlign = TextAlign.Start
                        )
                    }
                    val minMaxVisibility: Boolean = isMinMaxChecked.value
                    AnimatedVisibility(
                        visible = minMaxVisibility,
                        enter = slideInVertically(
                            initialOffsetY = { with(density) { 8.dp.roundToPx() } }
                        ) + fadeIn(
                            initialAlpha = 0.3f
                        ),
                        exit = slideOutVertically(
                            targetOffsetY = { with(density) { 8.dp.roundToPx() } }
                        ) + shrinkVertically() + fadeOut(),
                        content = {
                            ScoreSlidersSliders(
                                sliderValues = sliderValues,
                                minValue = minValue,
                                maxValue = maxValue
                            )
                        }
                    )
                }
            )
        }
        // A different hash means this composition changed the helpers, so onHelpersChanged is
        // called. An unchanged hash skips the call.
        if (withinCompositionScope != scope.helpersHashCode) {
            onHelpersChanged()
        }
    }
}
