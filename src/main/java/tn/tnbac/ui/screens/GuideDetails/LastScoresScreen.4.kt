/*
 * Renders one archive row for a year and its score on a marine background, using ConstraintLayout
 * guidelines to split the width into a year card and a score card. Empty Cards supply the rounded
 * shapes and colors, and two Text children are constrained on top of them rather than placed
 * inside. The score drives every color choice: a score of exactly 0.0 switches both labels and the
 * score card to the gray placeholder style.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.whiteBG

// Draws a year card and a score card side by side; a score of 0.0 is shown grayed out as "-".
@Composable
fun archiveScoreItem(modifier: Modifier, index: Int, year: Int, score : Double?) {

    // Shared minimum height for the row and both labels, so a row keeps at least 35dp of height
    // even when its children measure smaller.
    val minHeight = 35.dp

    // animateContentSize smooths changes in the row's measured size, for example when the score
    // text changes width or height.
    ConstraintLayout(
        modifier = modifier
            .padding(start = 0.dp, top = 0.dp, bottom = 8.dp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = minHeight)
           .animateContentSize()
            .background(marine)
    ) {

        // Guidelines at 20%, 50% and 80% of the width split the row: on a 400dp row the year card
        // spans 80 to 200dp and the score card spans 200 to 320dp, 120dp each.
        val startGuide = createGuidelineFromStart(.2f)
        val endGuide = createGuidelineFromEnd(.2f)
        val startGuideEnd = createGuidelineFromStart(.5f)
        // Create references for each item
        val (yearbox, mark,vline, barbox) = createRefs()

        // Empty card used only as the marine shape behind the year, rounded on its left side only;
        // fillToConstraints makes it exactly fill the 20% to 50% band.
        Card(
            modifier = Modifier
                .constrainAs(yearbox) {
                    start.linkTo(startGuide)
                    end.linkTo(startGuideEnd)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                },

            shape = RoundedCornerShape(topStart = 25.dp, bottomStart = 25.dp),
            backgroundColor = marine
        ) {
        }

        // The year is prefixed with "20", so year 23 shows as 2023. The label is a fixed 100dp
        // wide and pinned to the year card's end and vertical edges, so it sits against the middle
        // guideline rather than centered in its band.
        Text(
            text = "20"+year,
            modifier = Modifier
                .padding(start = 0.dp, top = 2.dp, end = 8.dp, bottom = 2.dp)
                .defaultMinSize(minHeight = minHeight)
                .wrapContentHeight(Alignment.CenterVertically)
                .constrainAs(mark) {
                    top.linkTo(yearbox.top)
                    bottom.linkTo(yearbox.bottom)
                    end.linkTo(yearbox.end)
                    width = Dimension.value(100.dp)
                },
            color = if(score==0.0) Color.Gray  else amber,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center,
        )

        // Fully rounded score card over the 50% to 80% band; with score 0.0 its fill matches the
        // row background, so only the gray border outlines it.
        Card(
            modifier = Modifier
                .constrainAs(vline) {
                    start.linkTo(startGuideEnd)
                    end.linkTo(endGuide)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                .padding(all = 0.dp),

            shape = RoundedCornerShape(25.dp),
            backgroundColor = if(score==0.0) marine  else Color.White,
            border = BorderStroke(1.dp, if(score==0.0) Color.Gray  else whiteBG),


        ) {
        }

        // Declared after the card so it draws on top of it. Its four edges link to the card, which
        // centers the 100dp label within it. A nonzero score prints as the Double's default text,
        // so 15.5 shows as 15.5.
        Text(
            text = "${ if(score==0.0) "-" else score }",
            modifier = Modifier
                .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)
                .defaultMinSize(minHeight = minHeight)
                .wrapContentHeight(Alignment.CenterVertically)
                .constrainAs(barbox){
                    top.linkTo(vline.top)
                    bottom.linkTo(vline.bottom)
                    start.linkTo(vline.start)
                    end.linkTo(vline.end)
                    width = Dimension.value(100.dp)
                },
            color = if(score==0.0) Color.Gray  else marine,

            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center,
        )


    }
}
