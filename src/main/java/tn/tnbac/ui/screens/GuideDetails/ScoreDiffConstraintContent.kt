/*
 * Draws two labelled rows inside a ConstraintLayout scope owned by the caller: the latest score
 * ends at a vertical centre guideline, and its signed difference starts there. Content records the
 * scope's helpers hash, resets the scope, builds refs and the guideline, then compares hashes so
 * onHelpersChanged can tell the owner to rebuild constraints. While isDataLoaded is false, both
 * value slots show a rotated Lottie animation driven by progressState instead of text. The sign
 * and colour of the difference come only from diff, not from score.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlin.math.abs
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.googleMapsGreen
import tn.tnbac.ui.theme.imperialRed
import tn.tnbac.ui.theme.tajawal

/**
 * Holds everything Content needs; reading isDataLoaded.value inside Content subscribes that
 * composition to the flag, so flipping it swaps loaders for values.
 */
class ScoreDiffConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val diff: Double,
    private val isDataLoaded: MutableState<Boolean>,
    private val score: Double?,
    private val progressState: LottieAnimationState,
    private val compositionResult: LottieCompositionResult,
) {

    @Composable
    fun Content() {
        // Captured before reset and ref creation, so the later comparison covers exactly the
        // helpers this pass creates.
        val helpersHashCode = scope.helpersHashCode
        // Clears refs and helpers from the previous pass so createRefs and the guideline are
        // rebuilt fresh on each recomposition.
        scope.reset()

        with(scope) {
            val (textLastEvalRef, textDiffRef) = createRefs()

            // Guideline at half the width measured from the start edge, splitting the area between
            // the two rows.
            val centerGuideline = createGuidelineFromStart(0.5f)

            // Remembered with the guideline as key, so the same lambda instance is reused across
            // passes while the guideline stays equal.
            val labelConstraint: ConstrainScope.() -> Unit =
                remember(centerGuideline) {
                    {
                        // Only the end edge is constrained, so the score row hugs the guideline
                        // from the start side.
                        end.linkTo(centerGuideline)
                    }
                }

            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(textLastEvalRef, labelConstraint),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "آخر سكور :",
                    modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                )
                if (isDataLoaded.value) {
                    // A null score shows only the label, with neither a value nor the loader.
                    score?.format()?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(
                                start = 8.dp,
                                top = 4.dp,
                                end = 8.dp,
                                bottom = 4.dp,
                            ),
                            color = amber,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = tajawal,
                        )
                    }
                } else {
                    LottieAnimation(
                        composition = compositionResult.value,
                        progress = remember(progressState) { { progressState.progress } },
                        modifier = Modifier
                            .size(30.dp)
                            .rotate(180f),
                    )
                }
            }

            // Example: diff = -1.5 picks imperialRed, 2.0 picks googleMapsGreen, and 0.0 falls
            // through to amberDark.
            val scoreDiffClr = when {
                diff < 0 -> imperialRed

                diff > 0 -> googleMapsGreen

                else -> amberDark
            }

            val scoreDiff = buildAnnotatedString {
                when {
                    diff < 0 -> {
                        withStyle(
                            style = SpanStyle(
                                color = scoreDiffClr,
                            ),
                        ) {
                            // abs drops the native minus so the sign is printed once, followed by
                            // a space: -1.5 becomes "- " plus the formatted 1.5.
                            append("- ${abs(diff).format()}")
                        }
                    }

                    diff > 0 -> {
                        withStyle(
                            style = SpanStyle(
                                color = scoreDiffClr,
                            ),
                        ) {
                            append("+ ${diff.format()}")
                        }
                    }

                    else -> withStyle(
                        style = SpanStyle(
                            color = scoreDiffClr,
                        ),
                    ) {
                        // Reached for 0.0 and -0.0, and also for NaN, since both comparisons above
                        // are false for it.
                        append("0")
                    }
                }
            }

            val valueConstraint: ConstrainScope.() -> Unit =
                remember(centerGuideline) {
                    {
                        // Only the start edge is constrained, so the difference row grows away
                        // from the guideline on the opposite side to the score.
                        start.linkTo(centerGuideline)
                    }
                }

            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(textDiffRef, valueConstraint),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                Text(
                    text = "الفارق :",
                    modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                )
                if (isDataLoaded.value) {
                    // Forcing left-to-right keeps the sign before the number even when the
                    // surrounding layout runs right-to-left.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        Text(
                            text = scoreDiff,
                            modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = tajawal,
                        )
                    }
                } else {
                    LottieAnimation(
                        composition = compositionResult.value,
                        progress = remember(progressState) { { progressState.progress } },
                        modifier = Modifier
                            .size(30.dp)
                            .rotate(180f),
                    )
                }
            }
        }
        // Helpers created during this pass differ from the previous ones: let the layout rebuild.
        if (scope.helpersHashCode != helpersHashCode) {
            // Called after all refs and the guideline for this pass exist, so the owner sees the
            // final set of helpers.
            onHelpersChanged()
        }
    }
}
