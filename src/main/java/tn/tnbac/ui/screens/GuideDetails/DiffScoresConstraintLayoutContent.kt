/*
 * Draws a score-comparison card in a Compose ConstraintLayout: a user score minus a last score, a
 * divider, and the signed difference, like a written subtraction, plus a labelled copy of the
 * difference on the right half. The class is given the layout's scope and, when invoked, clears
 * it, creates references and guidelines, and places each element relative to them. Score values,
 * the minus sign, the equal sign and the result share one vertical guideline at 35% of the width,
 * so the numbers line up in a column. Helper changes are reported back through the callback after
 * everything is placed.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import kotlin.math.abs

import tn.tnbac.R
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.googleMapsGreen
import tn.tnbac.ui.theme.imperialRed
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.varelaRound

/**
 * Holds no state of its own beyond its constructor values; diff is shown in both diff texts, and
 * each nullable score decides whether its value text is emitted.
 */
class DiffScoresConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val diff: Double,
    private val userScore: Double?,
    private val lastScore: Double?
) {
    /**
     * Must run inside the owning ConstraintLayout's content, since every constrainAs and guideline
     * call writes into the shared scope.
     */
    @Composable
    operator fun invoke()   {
        with(scope) {
            // Captured before reset so the helper set built during this pass can be compared with
            // the previous one at the end.
            val helpersHashCode = scope.helpersHashCode
            // Clears references and helpers from the previous composition so createRefs and the
            // guidelines below start fresh.
            reset()
            // The eleventh reference is created but never constrained
            val (userScoreLabelRef, userScoreValueRef, lastScoreLabelRef, lastScoreValueRef, minusIconRef, dividerRef,
                equalIconRef, diffRef,
                diffLabelRef, resultRef, unusedRef, spacerRef
            ) = createRefs()

            val centerGuideline = createGuidelineFromStart(0.5f) // middle guideline for spacing
            // Measured from the bottom at 0.5, this is the vertical middle, which the top of the
            // right-hand diff value is pinned to.
            val topGuideline = createGuidelineFromBottom(0.5f)
            val startGuideline = createGuidelineFromStart(0.35f) // guideline for aligning scores nicely
            // The label ends this far before the 35% guideline, leaving a gap for the minus and
            // equal icons, whose ends sit on the guideline.
            val scoreLabelWidth = 30.dp


            // Diff color
            val diffColor = when {
                // NaN fails both comparisons, so it takes the amber branch, and the text below
                // shows "0".
                diff < 0 -> imperialRed
                diff > 0 -> googleMapsGreen
                else -> amberDark
            }
            // The sign is written separately from the magnitude, so for diff = -2.5 the text is "-
            // " followed by format(2.5), and for 2.5 it is "+ " followed by format(2.5).
            val diffScoreText = buildAnnotatedString {
                when {
                    diff < 0 -> {
                        withStyle(SpanStyle(color = diffColor)) {
                            append("- ${format(abs(diff))}")
                        }
                    }
                    diff > 0 -> {
                        withStyle(SpanStyle(color = diffColor)) {
                            append("+ ${format(diff)}")
                        }
                    }
                    else -> {
                        withStyle(SpanStyle(color = diffColor)) {
                            append("0")
                        }
                    }
                }
            }


            // Diff label (top center)
            Text(
                text = "الفارق",
                modifier = Modifier
                    .padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 2.dp)
                    .fillMaxWidth()
                    .constrainAs(diffLabelRef) {
                        // Anchoring the label's bottom to the value's top keeps it just above the
                        // diff value, which sits at the vertical middle.
                        bottom.linkTo(diffRef.top)
                        start.linkTo(centerGuideline)
                        end.linkTo(parent.end)
                        // Stretches the label across the half between the center guideline and the
                        // parent end, so the centered text is centered in that half.
                        width = Dimension.fillToConstraints
                    },
                color = marine,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal,
                textAlign = TextAlign.Center
            )

            // Diff score (below label)
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // Forced left-to-right so the sign stays before the number even when the
                // surrounding layout is right-to-left.
                Text(
                    text = diffScoreText,
                    modifier = Modifier.constrainAs(diffRef) {
                        top.linkTo(topGuideline)
                        start.linkTo(centerGuideline)
                        end.linkTo(parent.end)
                    },
                    color = diffColor
                )
            }
            // User score label
            Text(
                text = "سكورك :",
                modifier = Modifier
                    .padding(start = 4.dp, top = 2.dp, end = 8.dp, bottom = 2.dp)
                    .constrainAs(userScoreLabelRef) {
                        top.linkTo(parent.top)
                        // The end edge, not the start, is fixed, so labels of different lengths
                        // all finish at the same point before the values column.
                        end.linkTo(startGuideline, margin = scoreLabelWidth)
                    },
                color = marine,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal,
            )

            // User score value
            userScore?.let {
                // Emitted only for a non-null score, so a null score shows the label with no value
                // beside it.
                Text(
                    text = format(it),
                    modifier = Modifier.constrainAs(userScoreValueRef) {
                        top.linkTo(userScoreLabelRef.top)
                        bottom.linkTo(userScoreLabelRef.bottom)
                        // Starting at the guideline puts every value and the result in one
                        // left-aligned column.
                        start.linkTo(startGuideline)
                    },
                    color = marine,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = varelaRound
                )
            }

            // Last score label
            Text(
                text = "آخر سكور :",
                modifier = Modifier
                    .padding(start = 4.dp, top = 2.dp, end = 8.dp, bottom = 2.dp)
                    .constrainAs(lastScoreLabelRef) {
                        // Stacks the second row directly under the first label.
                        top.linkTo(userScoreLabelRef.bottom)
                        end.linkTo(startGuideline, margin = scoreLabelWidth)
                    },
                color = marine,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal,

            )

            // Last score value
            lastScore?.let {
                Text(
                    text = format(it),
                    modifier = Modifier.constrainAs(lastScoreValueRef) {
                        top.linkTo(lastScoreLabelRef.top)
                        bottom.linkTo(lastScoreLabelRef.bottom)
                        start.linkTo(startGuideline)
                    },
                    color = marine,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = varelaRound
                )
            }

            Image(
                painter = painterResource(R.drawable.icon_minus),
                contentDescription = null,
                modifier = Modifier
                    .size(10.dp)
                    .constrainAs(minusIconRef) {
                        // Top and bottom links center the icon vertically in the gap between the
                        // two value rows, and its end on the guideline places it just before the
                        // values.
                        top.linkTo(userScoreValueRef.bottom)
                        bottom.linkTo(lastScoreValueRef.top)
                        end.linkTo(startGuideline)
                    },
                colorFilter = ColorFilter.tint(marine)
            )

            // Divider
            Card(
                modifier = Modifier
                    .height(1.dp)
                    .constrainAs(dividerRef) {
                        // The divider spans from the last label's start to the equal icon's end,
                        // so it underlines both the labels and the icons.
                        top.linkTo(lastScoreValueRef.bottom)
                        start.linkTo(lastScoreLabelRef.start)
                        end.linkTo(equalIconRef.end)
                        width = Dimension.fillToConstraints
                    },
                shape = RoundedCornerShape(15.dp),
                backgroundColor = marine,
                elevation = 0.dp,
                content = {} // Empty line as a divider
            )
            // Ends on the same guideline as the minus icon, so both operators share one column.
            Image(
                painter = painterResource(R.drawable.icon_equal),
                contentDescription = null,
                modifier = Modifier
                    .size(10.dp)
                    .constrainAs(equalIconRef) {
                        // Centered on the result row, which is the only vertical constraint the
                        // icon has.
                        top.linkTo(resultRef.top)
                        bottom.linkTo(resultRef.bottom)
                        end.linkTo(startGuideline)
                    },
                colorFilter = ColorFilter.tint(marine)
            )
            // Diff score (below divider)
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Text(
                    text = diffScoreText,
                    modifier = Modifier.constrainAs(resultRef) {
                        // No color argument is passed here; the span style inside diffScoreText
                        // still colors the result.
                        top.linkTo(dividerRef.bottom)
                        start.linkTo(startGuideline)
                    }
                )
            }
            // Only its top is linked, so it adds 8dp of space below the result for the layout to
            // measure.
            Spacer(
                modifier = Modifier
                    .height(8.dp)
                    .constrainAs(spacerRef) {
                        top.linkTo(resultRef.bottom)
                    }
            )
            // If the guidelines created in this pass differ from what the scope held before reset,
            // the owner is told so it can redo its constraint setup.
            if (helpersHashCode != scope.helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
