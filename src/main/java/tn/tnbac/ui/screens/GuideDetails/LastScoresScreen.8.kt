/*
 * Draws one row of an archived score list as a tappable card. Its colours alternate by row parity,
 * and the row whose code equals codeId is highlighted. Corners are rounded by the row's position
 * in the list. The chosen colours pass to dispScoresItemBody, which hands the drawing to
 * DispScoresItemConstraintLayout. A nullable-receiver indexOf finds where a code sits in a list of
 * pairs.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.interObjs.ArchiveDispScores
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.whiteBG

@Composable
fun dispScoresItem(
    modifier: Modifier,
    dispScore: ArchiveDispScores,
    index: Int,
    isFirst: Boolean,
    isLast: Boolean,
    codeId: Int,
    isAlone: Boolean,
    userScore: Double,
    navController: NavHostController,
) {
    // Kept in remember so the same source survives recomposition; with indication = null below,
    // taps show no ripple.
    val source = remember { MutableInteractionSource() }
    // The lookup goes by name, so code 3 looks up C_3, and every shown code needs a matching C_
    // entry.
    val code: Code = Code.valueOf("C_${dispScore.code.toString()}")

    // Even rows get a White card and a whiteBG score cell, odd rows the reverse, so neighbouring
    // rows differ.
    val bgColor = if (index % 2 == 0) Color.White else whiteBG
    val scoreBGColor = if (index % 2 == 0) whiteBG else Color.White
    // The row for the current codeId gets White text on amberDark; every other row gets marine on
    // marine.
    val currentDispScoreColorTxt = if (dispScore.code == codeId) Color.White else marine
    val currentDispScoreColorBG = if (dispScore.code == codeId) amberDark else marine
    val itemColorBG = if (dispScore.code == codeId) amberDark else bgColor

    // The corner order is top-start, top-end, bottom-end, bottom-start: first or alone rows round
    // the top, last rows round the bottom.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 0.dp, end = 0.dp, bottom = 0.dp)
            .clickable(interactionSource = source, indication = null) {
                // Only navigate when the tapped item is not the one already shown
                if (dispScore.code != codeId) navController.navigate(NavScreen.GuideDetails.route + "/" + dispScore.code)
            },
        shape = RoundedCornerShape(
            if (isFirst || isAlone) 15.dp else 0.dp,
            if (isFirst || isAlone) 15.dp else 0.dp,
            if (isLast) 15.dp else 0.dp,
            if (isLast) 15.dp else 0.dp,
        ),
        backgroundColor = bgColor,
        elevation = 0.dp,
        border = BorderStroke(1.dp, Color.White)
    ) {
        // animateContentSize animates height changes of the body instead of jumping.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .animateContentSize()
        ) {
            // The body receives itemColorBG, so only the body turns amberDark for the current row;
            // the card itself keeps bgColor.
            dispScoresItemBody(
                itemColorBG = itemColorBG,
                index = index,
                currentDispScoreColorTxt = currentDispScoreColorTxt,
                scoreBGColor = scoreBGColor,
                code = code,
                dispScore = dispScore,
                userScore = userScore,
                currentDispScoreColorBG = currentDispScoreColorBG
            )
        }
    }
}
// Position of the last pair whose first value equals codeId, or -1 if none
fun List<Pair<Int,ArchiveDispScores>>?.indexOf(codeId: Int): Int{
    // A null list skips the loop and returns -1.
    var output = -1
    this?.forEachIndexed { index, id ->
        if(id.first == codeId ){
            // Later matches overwrite earlier ones, so for codes [5, 7, 5] and codeId 5 the result
            // is 2.
            output = index
        }
    }
    return output
}

// The row's body: DispScoresItemConstraintLayout lays it out in this ConstraintLayout.
@Composable
private fun ConstraintLayoutScope.dispScoresItemBody(itemColorBG: Color, index: Int, currentDispScoreColorTxt: Color, scoreBGColor: Color,
                                                     code: Code, dispScore: ArchiveDispScores, userScore: Double, currentDispScoreColorBG: Color) =
    DispScoresItemConstraintLayout(this, {}, itemColorBG, index, currentDispScoreColorTxt, scoreBGColor, code, dispScore, userScore, currentDispScoreColorBG)()
