/*
 * Draws one Disp as a stack: its ar title, a thin divider, its fr title, then a rounded marine
 * card. The card lists the abrev of each entry that existInInstitutes returns, or a fixed message
 * when that result is empty. A ConstraintLayout stacks the pieces by linking each one to its
 * neighbour, and the full-width divider gives both titles their horizontal center. The card's
 * column takes the basicMarquee branch of return2Marqueeable.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.tools.existInInstitutes
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.varelaRound

@Composable
fun dispCard(
    disp: Disp
) {

    // Wraps the content's height and fills the available width, so the divider's fillToConstraints
    // width spans the whole row.
    ConstraintLayout (
        Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // Create references for the composables to constrain
        val (arText, frText, boxText, cardBody) = createRefs()

        // Title from disp.ar, up to two lines, placed directly above the divider.
        Text(
            modifier = Modifier
                .constrainAs(arText) {
                    // Only the bottom is anchored, so when the text wraps to a second line it
                    // grows upward, away from the divider.
                    bottom.linkTo(boxText.top)

                    // Centering on boxText gives the parent's midpoint, because boxText stretches
                    // across the full parent width.
                    centerHorizontallyTo(boxText)

                },
            text = disp.ar,
            lineHeight = 25.sp,
            textAlign = TextAlign.Center,
            color = marine,
            fontFamily = tajawal,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            fontSize = 18.sp
        )

        // Divider line between the two titles
        Box(
            modifier = Modifier
                .height(2.dp)
                .background(marine)
                .constrainAs(boxText) {
                    // The divider links to both titles and they link back to it, and these links
                    // hold the three in one vertical stack.
                    top.linkTo(arText.bottom)

                    bottom.linkTo(frText.top)

                    centerHorizontallyTo(parent)
                    // fillToConstraints stretches the 2dp line between the parent's start and end,
                    // which centerHorizontallyTo(parent) sets.
                    width = Dimension.fillToConstraints

                }
                .clip(RoundedCornerShape(15.dp)),
        )




        // The card hangs under frText even though frText is declared further down, because
        // createRefs made every reference before any constraint uses it.
        Card(
            modifier = Modifier
                .wrapContentWidth() //to fix card in width automatically
                .constrainAs(cardBody) {
                    centerHorizontallyTo(parent)
                    top.linkTo(frText.bottom)
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = marine,
            border = BorderStroke(2.dp, marine),

            ) {
            // return2Marqueeable(true) always picks basicMarquee here, and height(Dp.Unspecified)
            // leaves the incoming height constraints as they are.
            Column(
                //when card text width > card fixed width => automate scroll left right
                modifier = Modifier
                    .return2Marqueeable(true)
                    .height(Dp.Unspecified)
            ) {
                // IntrinsicSize.Max sizes this column from its children's maximum intrinsic
                // height, and it stacks the children vertically, centered.
                Column(
                    modifier = Modifier
                        .height(IntrinsicSize.Max),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // When the result is non-empty, one Text per element shows its abrev, and
                    // every line shares the fallback's styling.
                    if(disp.existInInstitutes().size > 0){
                        disp.existInInstitutes().forEach {
                            Text(
                                text = it.abrev,
                                fontSize = 25.sp,
                                color = Color(0xFFE2E159),
                                fontFamily = tajawal,
                                fontWeight = FontWeight.ExtraBold
                            )
                        }
                    }else {
                        // When the result is empty, a single fixed message appears in the same
                        // style, so the card is never left without text.
                        Text(
                            text = "لا يوجد محاضرون !",
                            fontSize = 25.sp,
                            color = Color(0xFFE2E159),
                            fontFamily = tajawal,
                            fontWeight = FontWeight.ExtraBold,
                        )
                    }


                }
            }

        }



        // Title from disp.fr, placed just under the divider and centered on it, set in varelaRound
        // rather than tajawal.
        Text(
            modifier = Modifier
                .constrainAs(frText) {
                    top.linkTo(boxText.bottom)
                    centerHorizontallyTo(
                        boxText
                    )

                },
            text = disp.fr,
            lineHeight = 25.sp,
            textAlign = TextAlign.Center,
            color = marine,
            fontFamily = varelaRound,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            fontSize = 18.sp
        )


    }

}

// Lets a line wider than the card scroll by itself
fun Modifier.return2Marqueeable(marquee: Boolean) = if (marquee) basicMarquee() else this
