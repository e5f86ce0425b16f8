/*
 * Renders one capacity row in a ConstraintLayout, and private constraint blocks decide where each
 * child goes. A marine block holds the year on the left. Two thin bars and two numbers are placed
 * relative to that block and to each other. The other children link their tops and bottoms to the
 * block, so they centre on its height, which minHeight sets.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

// One archive row: the year on a marine block, then the section and total capacities separated by thin bars.
@Composable
fun CapsItemConstraintLayout(
    minHeight: Float,
    year: Int,
    bgColorAnti: Color,
    sectionCap: Int,
    totalCap: Int
) {
    ConstraintLayout {
        val (text, box1, box2, box3, text2, text3) = createRefs()
        // Declared before the year text so it is drawn first and the text paints on top of it.
        Box(modifier = Modifier
            .background(marine)
            .defaultMinSize(minHeight = minHeight.dp)
            .width(80.dp)
            .constrainAs(box1, CapsItemConstraint1))
        // The year is appended to a literal 20, so year = 19 shows as 2019. Padding comes before
        // width, so the 80dp width applies inside the padding and the digits centre over the 80dp
        // block.
        Text(text = "20$year",
            modifier = Modifier
                .padding(start = 0.dp, top = 2.dp, end = 8.dp, bottom = 2.dp)
                .width(80.dp)
                .defaultMinSize(minHeight = minHeight.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .constrainAs(text, CapsItemConstraint2),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center

        )
        // This bar only has a start link horizontally, so it sits flush against the end of the
        // year block.
        Box(modifier = Modifier
            .background(bgColorAnti)
            .defaultMinSize(minHeight = minHeight.dp)
            .width(2.dp)
            .constrainAs(box3, CapsItemConstraint3(box1)))
        // This bar is linked between the block's end and the parent's end, so it is centred in the
        // remaining space: in a 300dp-wide layout it starts at 80 + (220 - 2) / 2 = 189dp.
        Box(modifier = Modifier
            .background(bgColorAnti)
            .defaultMinSize(minHeight = minHeight.dp)
            .width(2.dp)
            .constrainAs(box2, CapsItemConstraint4(box1)))
        // Centred between the year block and the middle bar.
        Text(text = "$sectionCap",
            modifier = Modifier
                .padding(start = 0.dp, top = 2.dp, end = 8.dp, bottom = 2.dp)

                .defaultMinSize(minHeight = minHeight.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .constrainAs(text2, CapsItemConstraint5(box1, box2)),
            color = amberDark,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center)
        // Centred between the middle bar and the parent's end.
        Text(text = "$totalCap",
            modifier = Modifier
                .padding(start = 0.dp, top = 2.dp, end = 8.dp, bottom = 2.dp)

                .defaultMinSize(minHeight = minHeight.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .constrainAs(text3, CapsItemConstraint6(box2)),
            color = marine,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center)

    }
}

// Where the row's parts go: the year block at the start, the section capacity after it, a bar in
// the middle of the rest, and the total capacity after the bar.
private val CapsItemConstraint1: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
/**
 * The same lambda as the block's, so the year text is pinned at the same start, top and bottom as
 * the marine block under it.
 */
private val CapsItemConstraint2 = CapsItemConstraint1
private fun CapsItemConstraint3(box1: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(box1.end)
    top.linkTo(box1.top)
    bottom.linkTo(box1.bottom)
}
/**
 * With both start and end linked, the default bias puts the bar halfway along the space after
 * box1.
 */
private fun CapsItemConstraint4(box1: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(box1.end)
    end.linkTo(parent.end)
    top.linkTo(box1.top)
    bottom.linkTo(box1.bottom)
}
private fun CapsItemConstraint5(box1: ConstrainedLayoutReference, box2: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(box1.end)
    end.linkTo(box2.start)
    top.linkTo(box1.top)
    bottom.linkTo(box1.bottom)
}
/**
 * Vertical links go to box2, which is aligned to box1, so this number shares the row's vertical
 * centre.
 */
private fun CapsItemConstraint6(box2: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(box2.end)
    end.linkTo(parent.end)
    top.linkTo(box2.top)
    bottom.linkTo(box2.bottom)
}
