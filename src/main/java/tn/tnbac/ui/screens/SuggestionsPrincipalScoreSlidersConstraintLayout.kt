/*
 * Draws a padded column with a checkbox row and, below it, slider rows that animate in and out.
 * The column is placed in the caller's ConstraintLayout through ScoreSlidersConstrainAs.
 * isMinMaxChecked serves both as the checkbox's state and as the visibility flag for the sliders.
 * The range and min/max states are passed straight on to scoresSliderRows. Both slide distances
 * are worked out from the system display height, using the given density.
 */
package tn.tnbac.ui.screens

import android.content.res.Resources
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
 * Lays out the min/max checkbox and its sliders inside the caller's ConstraintLayout.
 */
@Composable
fun ConstraintLayoutScope.SuggestionsPrincipalScoreSlidersConstraintLayout(
    isMinMaxChecked: MutableState<Boolean>,
    density: Density,
    scoresSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
    minValue: MutableState<Float>,
    maxValue: MutableState<Float>
) {
        // run only scopes the created references to this block, and it yields Unit.
        run {
            // content is the reference the column is bound to; ScoreSlidersConstrainAs supplies
            // its constraints.
            val (topRef, content, bottomRef) = createRefs()

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp)
                    .constrainAs(content, ScoreSlidersConstrainAs)
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The same isMinMaxChecked object is read by AnimatedVisibility below, so its
                    // value decides whether the sliders are shown.
                    CheckboxCustomized(
                        modifier = Modifier,
                        checkedColor = marine,
                        uncheckedColor = marine,
                        checkmarkColor = Color.White,
                        isChecked = isMinMaxChecked,
                        onValueChange = ScoreSlidersNoOp
                    )
                    // weight(1f) gives the label all the row width left after the checkbox and the
                    // 12 dp start padding.
                    Text(
                        "الـ Min و الـ Max",
                        color = Color.White,
                        fontSize = (20).sp,
                        fontFamily = tajawal,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .weight(1f)
                    )
                }
                // The lambda ignores the full-height argument. It treats the system display height
                // as dp, converts it with density, and keeps 8%. For example, 2000 at density 2
                // becomes 4000 px, giving a 320 px start offset. remember(density) keeps the
                // lambda until density changes.
                val enterOffsetY: (Int) -> Int = remember(density) {
                    { _: Int ->
                        // Resolve screen height to Px
                        val screenHeightPx =
                            with(density) { Resources.getSystem().displayMetrics.heightPixels.dp.toPx() }
                        (0.08f * screenHeightPx).toInt()
                    }
                }
                // The rows start that many pixels lower, slide up into place, and fade from alpha
                // 0.3 to full at the same time.
                val enterTransition = slideInVertically(
                    initialOffsetY = enterOffsetY
                ) + fadeIn(
                    initialAlpha = 0.3f
                )
                // This uses the same height calculation with 3%, so 4000 px gives a 120 px
                // downward exit slide.
                val exitOffsetY: (Int) -> Int = remember(density) {
                    { _: Int ->
                        // Resolve screen height to Px
                        val screenHeightPx =
                            with(density) { Resources.getSystem().displayMetrics.heightPixels.dp.toPx() }
                        (0.03f * screenHeightPx).toInt()
                    }
                }
                // The exit runs three effects together: a slide by exitOffsetY, a vertical shrink
                // and a fade-out.
                AnimatedVisibility(
                    isMinMaxChecked.value,
                    enter = enterTransition,
                    exit = slideOutVertically(targetOffsetY = exitOffsetY) + shrinkVertically() + fadeOut()
                ) {
                    // The caller's own MutableState objects are passed through unchanged.
                    scoresSliderRows(
                        scoresSliderValues = scoresSliderValues,
                        min = minValue,
                        max = maxValue
                    )
                }
            }
        }
}
