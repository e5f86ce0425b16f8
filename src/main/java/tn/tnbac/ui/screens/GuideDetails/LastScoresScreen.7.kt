/*
 * Draws one score-list row as a Compose ConstraintLayout, with a card holding a section's Arabic
 * name beside a pill-shaped card holding its score. Three guidelines split the row width, and each
 * Text is pinned to the edges of the card it overlays, so it reads as that card's label. The
 * zero-score test is repeated for colors, background and text, so changing how an empty score is
 * detected means updating every one of those checks.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.whiteBG

// Row showing a section name next to its score, plus a preview wrapper.
// A score of 0.0 is shown greyed out as "-".

@Composable
fun otherBacScoresItem(
    section:Section?, score:Double?, modifier: Modifier
) {
    // Shadows the caller's modifier, adding the bottom gap, full width, a 35dp minimum height and
    // the marine background after whatever the caller passed in.
    val modifier = modifier
        .padding(start = 0.dp, top = 0.dp, bottom = 8.dp)
        .fillMaxWidth()
        .defaultMinSize(minHeight = 35.dp)
        .animateContentSize()
        .background(marine)

    // A null score is not equal to 0.0, so it takes the normal amber, marine and white styling
    // rather than the greyed one.
    val textColor = if (score==0.0) Color.Gray else  amber
    val colorOfMarineText = if (score==0.0) Color.Gray else  marine
    val cardBorderColor = if (score==0.0) Color.Gray else  whiteBG
    ConstraintLayout(
        modifier = modifier
    ) {
        // Despite their names, these sit at the start edge, 20% in from the end and the midpoint,
        // so on a 400dp row the name card spans 0–200dp and the score card 200–320dp.
        val guideLine25 = createGuidelineFromStart(0f)
        val guideLine28=createGuidelineFromEnd(0.2f)
        val guideLine70 = createGuidelineFromStart(.5f)
        val (cardRefGuide, textRefGuide, cardRefScore,cardRefAssociation) = createRefs()
        // The name card fills the full row height between the start edge and the midpoint, and its
        // empty content leaves it as a background shape behind the Text below.
        Card(
            modifier = Modifier
                .constrainAs(cardRefGuide) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(guideLine25)
                    end.linkTo(guideLine70)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            shape = RoundedCornerShape(topStart = 25.dp, bottomStart = 25.dp),
            backgroundColor = marine,
        ) {

        }
        // Constrained to the name card's start and end rather than to the guidelines, so the label
        // stays centred over that card if the guidelines move.
        Text(
            modifier = Modifier
                .padding(start = 0.dp, end = 8.dp, top = 2.dp, bottom = 2.dp)
                .defaultMinSize(minHeight = 35.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .constrainAs(textRefGuide) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)

                    start.linkTo(cardRefGuide.start)
                    end.linkTo(cardRefGuide.end)

                    // width
                    width = Dimension.fillToConstraints
                },
            text = section?.ar.toString(),
            color = textColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center
        )

        // The score card has a white fill and border normally, but for a zero score it takes the
        // marine fill and a grey border.
        Card(
            modifier = Modifier
                .constrainAs(cardRefScore) {

                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)

                    start.linkTo(guideLine70)
                    end.linkTo(guideLine28)

                    width = Dimension.fillToConstraints
                    // Unlike the name card, the height here follows the content, since no Text is
                    // placed inside the card.
                    height = Dimension.preferredWrapContent
                }
                .padding(0.dp)
            ,
            shape = RoundedCornerShape(25.dp),
            border = BorderStroke(1.dp, cardBorderColor),
            backgroundColor = if(score==0.0) marine else Color.White
        ) {

        }

        // Score text is bound to the score card's edges and takes the marine color, so it stays
        // readable on the white fill and turns grey when the score is zero.
        Text(
            modifier = Modifier
                .padding(start = 4.dp, end = 4.dp, top = 2.dp, bottom = 2.dp)
                .defaultMinSize(minHeight = 35.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .constrainAs(cardRefAssociation) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(cardRefScore.start)
                    end.linkTo(cardRefScore.end)
                    width = Dimension.fillToConstraints
                },
            text =if(score==0.0) "-"else score.toString(),
            color = colorOfMarineText,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center
        )

    }





}

/**
 * A preview with no system UI, rendered at a fixed 400dp width.
 */
@Preview(showSystemUi = false, showBackground = true,)
@Composable
fun thePreview() {
    // Right-to-left direction puts start on the right, so the name card is drawn at the right
    // edge.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {

        Column(modifier = Modifier.width(400.dp)) {

        }

    }
}
