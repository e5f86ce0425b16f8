/*
 * Lays out two label-and-value rows inside a ConstraintLayoutScope supplied by the caller, placed
 * on either side of a vertical guideline at half width. Each row shows a fixed label, then either
 * its integer count (cpPrincipal or cpFinal) or, while archiveLoading is true, a Lottie animation
 * driven by the shared composition and progress states. Calling invoke resets the scope, creates
 * the references and the guideline, and builds both rows. It then compares the scope's
 * helpersHashCode with the value captured before the reset and calls onHelpersChanged if they
 * differ.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.tajawal

/**
 * Holds only what invoke reads. The scope and both Lottie states come from the caller, and
 * archiveLoading is read during composition, so changing it recomposes both rows.
 */
class CapacitiesScreenConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val archiveLoading: MutableState<Boolean>,
    private val cpPrincipal: Int,
    private val progressDelegate: LottieAnimationState,
    private val compositionDelegate: LottieCompositionResult,
    private val cpFinal: Int,
) {
    @Composable
    operator fun invoke() {
        // Captured before reset so that the check after both rows are built can tell whether this
        // pass produced different helpers from the previous one.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope's references and helpers so that createRefs and the guideline below
        // start fresh on each composition instead of adding to earlier ones.
        scope.reset()
        // Two references are destructured, one for each row.
        val (ref_cpPrinsipal, ref_cpFinal) = scope.createRefs()
        // vertical guideline in the middle separating both rows
        val guideline = scope.createGuidelineFromStart(0.5f)
        // region cpPrinsipal
        Row(
            modifier = with(scope) {
                // The row wraps its content, so its width is just label plus value, and the end
                // link then puts its end edge on the guideline.
                Modifier
                    .wrapContentSize()
                    .constrainAs(ref_cpPrinsipal) {
                        @Suppress("RemoveRedundantQualifierName")
                        this.end.linkTo(guideline)
                    }
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "الدّورة الرئيسية :",
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 4.dp,
                    end = 8.dp,
                    bottom = 4.dp
                ),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal
            )
            // When not loading the count is shown; otherwise a 30dp animation takes its place.
            if (!archiveLoading.value)
                // Styled like the label except for the amber color, which sets the value apart.
                Text(
                    text = cpPrincipal.toString(),
                    modifier = Modifier.padding(
                        start = 8.dp,
                        top = 4.dp,
                        end = 8.dp,
                        bottom = 4.dp
                    ),
                    color = amber,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal
                )
            else {
                // Fixed at 30dp and rotated 180 degrees. Progress is passed as a lambda, so the
                // animation reads progressDelegate itself rather than this function reading it.
                LottieAnimation(
                    composition = compositionDelegate.value,
                    progress = { progressDelegate.value },
                    modifier = Modifier
                        .size(30.dp)
                        .rotate(180f)
                )
            }

        }
        //endregion
        // region cpFinal
        Row(
            modifier = with(scope) {
                Modifier
                    .wrapContentSize()
                    .constrainAs(ref_cpFinal) {
                        // Only the start edge is linked, to the same guideline, so this row begins
                        // exactly where the first row ends. Neither row has a vertical constraint.
                        start.linkTo(guideline)
                    }
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            Text(
                text = "الدّورة النهائية :",
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 4.dp,
                    end = 8.dp,
                    bottom = 4.dp
                ),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal
            )
            // Uses the same flag as the first row, so both values switch to or from the animation
            // together.
            if (!archiveLoading.value)
                Text(
                    text = cpFinal.toString(),
                    modifier = Modifier.padding(
                        start = 8.dp,
                        top = 4.dp,
                        end = 8.dp,
                        bottom = 4.dp
                    ),
                    color = amber,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal
                )
            else {
                // Uses the same composition and progress states as the first animation, so the two
                // play in step.
                LottieAnimation(
                    composition = compositionDelegate.value,
                    progress = { progressDelegate.value },
                    modifier = Modifier
                        .size(30.dp)
                        .rotate(180f)
                )
            }

        }
        //endregion
        if (scope.helpersHashCode != helpersHashCode) {
            // Runs only when the helpers differ from those before the reset. An unchanged layout
            // triggers no callback.
            onHelpersChanged()
        }
    }
}
