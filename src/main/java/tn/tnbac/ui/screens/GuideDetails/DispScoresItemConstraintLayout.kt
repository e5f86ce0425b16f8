/*
 * Draws one entry of a scores list inside a ConstraintLayoutScope supplied by the caller. The
 * entry has a colored column with the code id and a 1-based position, a faculty name header, the
 * first and last scores in a left column, and the user's gap to the last score in a right column.
 * All inputs are fixed constructor values, and the work happens in invoke, which must run in a
 * composable context. invoke saves the scope's helpers hash, resets the scope, and constrains
 * every child against references from a single createRefs call. It then calls onHelpersChanged if
 * the hash moved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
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
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.interObjs.ArchiveDispScores
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.googleMapsGreen
import tn.tnbac.ui.theme.imperialRed
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.turquoise

/**
 * sameColor colors the position number, sameColorAmber colors the code id, and bgColorAnti is used
 * for the code card and both divider lines. userScore is compared only against
 * dispScore.lastScore.
 */
class DispScoresItemConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val indexBoxColor: Color,
    private val index: Int,
    private val sameColor: Color,
    private val bgColorAnti: Color,
    private val code: Code,
    private val dispScore: ArchiveDispScores,
    private val userScore: Double,
    private val sameColorAmber: Color) {

/**
 * Declared as an operator so a built instance is called like a function, for example item(), from
 * inside the caller's ConstraintLayout content.
 */
@Composable
operator fun invoke() {
    // The hash is read before reset so the check at the end can tell whether this pass changed the
    // scope's helper state.
    val helpersHashCode = scope.helpersHashCode
    // Clears the references and helpers from the previous composition so createRefs starts fresh
    // instead of adding to earlier state.
    scope.reset()
    with(scope) {
    // Each destructured name is a distinct reference, and a child is placed only once its
    // reference is used in constrainAs.
    val (indexRef, faculteRef, topVerticalRef, leftHorizonRef, contentBoxRef, secondScoresRef, firstScoresRef, differenceRef, differenceTitleRef, indexBoxRef, contentRowRef) = createRefs()

    Box(
        modifier = Modifier
            .background(indexBoxColor)
            .constrainAs(indexBoxRef) {
                // The colored background runs from the parent start to the vertical divider and
                // spans the full height, so it sits behind both the code card and the position
                // number.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(topVerticalRef.start)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
    )

    // Shows the position 1-based, so index 0 becomes "1.". Padding comes before width, so the
    // column is 8 + 40 + 8 = 56dp wide, and both dividers start at its end.
    Text(
        text = "${index + 1}.", // Add 1 to the index
        color = sameColor,
        fontSize = 24.sp,
        fontFamily = tajawal,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 2.dp)
            .width(40.dp)
            .constrainAs(indexRef) {
                // Sits below the code card and is pinned to the bottom-start of the entry.
                top.linkTo(contentRowRef.bottom)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            }
    )

    Card(
        shape = RoundedCornerShape(15.dp),
        backgroundColor = bgColorAnti,
        elevation = 0.dp,
        modifier = Modifier
            .wrapContentSize()
            .constrainAs(contentRowRef) {
                // Linking both start and end to the number's edges centers the card horizontally
                // over it. wrapContentSize keeps the card only as large as the id text.
                top.linkTo(parent.top)
                start.linkTo(indexRef.start)
                end.linkTo(indexRef.end)
            }
    ) {
        Text(
            text = "${code.id}",
            color = sameColorAmber,
            fontSize = 16.sp,
            fontFamily = tajawal,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)
        )
    }

    Box(
        modifier = Modifier
            .width(1.dp) // The vertical line's width
            .background(bgColorAnti)
            .constrainAs(topVerticalRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // A 1dp line that starts at the number column's end and stretches from top to
                // bottom; the colored index box stops at its start.
                start.linkTo(indexRef.end)
                height = Dimension.fillToConstraints
            }
    )

    Box(
        modifier = Modifier
            .height(1.dp) // The horizontal line's thickness
            .background(bgColorAnti)
            .constrainAs(leftHorizonRef) {
                start.linkTo(indexRef.end)
                end.linkTo(parent.end)
                // Runs under the faculty name from the number column to the parent end, separating
                // the header from the two score columns.
                top.linkTo(faculteRef.bottom)
                width = Dimension.fillToConstraints
            }
    )

    // Zero-width anchor splitting the area under the faculty name into two columns
    Box(
        modifier = Modifier
            .width(0.dp)
            .constrainAs(contentBoxRef) {
                top.linkTo(faculteRef.bottom)
                bottom.linkTo(parent.bottom)
                // Because both sides are linked, this zero-width box centers in the area right of
                // the number column. Its position is the boundary between the left (scores) and
                // right (difference) columns.
                start.linkTo(indexRef.end)
                end.linkTo(parent.end)
                height = Dimension.fillToConstraints
            }
    )

    Text(
        text = code.faculte.ar,
        color = blackCoffee,
        fontSize = 12.sp,
        fontFamily = tajawal,
        textAlign = TextAlign.Center,
        lineHeight = 16.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .padding(horizontal = 2.dp, vertical = 4.dp)
            .constrainAs(faculteRef) {
                // fillToConstraints limits the name to the space right of the number column, so
                // long names wrap there at a 16sp line height.
                top.linkTo(parent.top)
                start.linkTo(indexRef.end)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
    )

    Text(
        text = buildAnnotatedString {
            append("أوّل سكور   ")
            withStyle(
                style = SpanStyle(
                    color = turquoise,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                // A value below 1.0 counts as no score and is shown as "-". For example, 0.0 gives
                // "-", while 123.5 goes through format. Only the number gets the 16sp bold
                // turquoise span; the label keeps 12sp marine.
                if (dispScore.firstScore < 1.0)
                    append("-")
                else
                    append(format(dispScore.firstScore))
            }
        },
        color = marine,
        fontSize = 12.sp,
        fontFamily = tajawal,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(horizontal = 2.dp, vertical = 4.dp)
            .constrainAs(firstScoresRef) {
                // Sits in the left column below the horizontal line, with the last-score text
                // stacked directly underneath.
                top.linkTo(leftHorizonRef.bottom)
                start.linkTo(indexRef.end)
                end.linkTo(contentBoxRef.start)
                bottom.linkTo(secondScoresRef.top)
            }
    )

    Text(
        text =
        buildAnnotatedString {
            append("آخر سكور   ")
            withStyle(
                style = SpanStyle(
                    color = amberDark,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                // Uses the same below-1.0 rule as the first score, with the number drawn in
                // amberDark.
                if (dispScore.lastScore < 1.0)
                    append("-")
                else
                    append(format(dispScore.lastScore))
            }
        },
        color = marine,
        fontSize = 12.sp,
        fontFamily = tajawal,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(horizontal = 2.dp, vertical = 4.dp)
            .constrainAs(secondScoresRef) {
                start.linkTo(indexRef.end)
                end.linkTo(contentBoxRef.start)
                top.linkTo(firstScoresRef.bottom)
            }
    )

    val lastScore = dispScore.lastScore
    val currentUserScore = userScore
    // Positive means the user is above the last score. With userScore 150.0 and lastScore 142.5
    // the result is 7.5; with 130.0 it is -12.5. A missing last score gives 0.0.
    val secondScoreDifference = if (lastScore < 1.0) 0.0 else currentUserScore - lastScore

    // Red for below, green for above, amber for equal. A missing last score also yields 0.0, so it
    // is shown in amber too.
    val textColorDiff = when {
        secondScoreDifference < 0 -> imperialRed
        secondScoreDifference > 0 -> googleMapsGreen
        else -> amberDark
    }

    val differenceText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = textColorDiff,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        ) {
            // A missing last score shows "-" rather than "0". A negative value prints its absolute
            // value after "- ", so -12.5 becomes "- " plus format(12.5). A positive value gets "+
            // ".
            if (lastScore < 1.0)
                append("-")
            else
            if (secondScoreDifference < 0)
                withStyle(style = SpanStyle(color = textColorDiff)) {
                    append("- " + format(abs(secondScoreDifference)))
                }
            else if (secondScoreDifference > 0)
                withStyle(style = SpanStyle(color = textColorDiff)) {
                    append("+ " + format(secondScoreDifference))
                }
            else
                withStyle(style = SpanStyle(color = textColorDiff)) {
                    append("0")
                }
        }
    }

    // The content is only signs and digits, so its direction follows the layout direction. Forcing
    // LTR keeps the sign to the left of the number even when the surrounding layout is
    // right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Text(
            text = differenceText,
            color = marine,
            fontSize = 12.sp,
            fontFamily = tajawal,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = 2.dp, vertical = 4.dp)
                .constrainAs(differenceRef) {
                    // Placed in the right column, between the anchor and the parent end, at the
                    // same top as the first score.
                    start.linkTo(contentBoxRef.end)
                    end.linkTo(parent.end)
                    top.linkTo(leftHorizonRef.bottom)
                }
        )
    }

    Text(
        text = "الفارق",
        color = marine,
        fontSize = 12.sp,
        fontFamily = tajawal,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(horizontal = 2.dp, vertical = 4.dp)
            .constrainAs(differenceTitleRef) {
                // The label sits directly below the difference value, in the same column.
                top.linkTo(differenceRef.bottom)
                start.linkTo(contentBoxRef.end)
                end.linkTo(parent.end)
            }
    )
    }

    // Runs after every child has registered its constraints. When the hash differs from the saved
    // one, the caller is notified through onHelpersChanged; an equal hash triggers nothing.
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
}
