/*
 * Lays out one search result for a Code inside a ConstraintLayout scope supplied by the caller:
 * two green pattern strips, a white base card, a tinted logo, a green score badge, and Arabic
 * discipline and faculty texts. invoke must run inside that scope's composition, because
 * createRefs, the guideline and every constrainAs resolve against it. The SearchItemCode helper
 * objects receive the references and decide the actual anchors. Children paint in declaration
 * order, so anything declared after the base card draws over it where they overlap.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.ui.theme.googleMapsGreen
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

// Content of the code item's ConstraintLayout.
internal class SearchItemCodeConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val code: Code,
    private val modifier: Modifier
) {
    /**
     * Composable, so it can only be called during composition; the scope, code and modifier are
     * captured at construction and all layout work happens here.
     */
    @Composable
    operator fun invoke() {
        // createRefs, guidelines and constrainAs exist only as members of the ConstraintLayout
        // scope, so everything below runs with it as receiver.
        with(scope) {
            // One reference per child. Each is bound to exactly one constrainAs below, and several
            // are also handed to other children's helpers so those children can anchor against
            // them.
            val (
                ref_left_pattern,
                ref_right_pattern,
                ref_card,
                ref_center,
                ref_disc,
                ref_faculte,
                ref_logo,
            ) = createRefs()
            // Vertical guideline at half the parent's width, for example at 180dp when the layout
            // is 360dp wide. Both pattern helpers receive it together with the card reference.
            val helpVertical = createGuidelineFromStart(fraction = 0.5f)
            // First pattern strip at a fixed 30dp height, with FillWidth scaling to its
            // constrained width; it is declared before the card, so the card covers it wherever
            // the two overlap.
            Image(
                painterResource(R.drawable.pattern_bg_green),
                contentDescription = "pattern",
                modifier = Modifier
                    .height(30.dp)
                    .rotate(0f)
                    .constrainAs(
                        ref_left_pattern,
                        SearchItemCodePatternStart(helpVertical, ref_card)
                    ),
                contentScale = ContentScale.FillWidth,
            )
            // Same drawable, height and scaling as the first strip; only the placement helper
            // differs.
            Image(
                painterResource(R.drawable.pattern_bg_green),
                contentDescription = "pattern",
                modifier = Modifier
                    .height(30.dp)
                    .rotate(0f)
                    .constrainAs(
                        ref_right_pattern,
                        SearchItemCodePatternEnd(helpVertical, ref_card)
                    ),
                contentScale = ContentScale.FillWidth,
            )
            // The white base card has no content and serves as the anchor for most other children.
            // The caller's modifier is chained in first and is also reused on the badge card
            // below.
            Card(
                modifier = modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 100.dp)
                    .constrainAs(
                        ref_card,
                        SearchItemCodeFillParent
                    ),
                shape = RoundedCornerShape(15.dp),
                backgroundColor = Color.White,
                content = {}
            )
            // The logo is 60dp and tinted googleMapsGreen through a ColorFilter, so the drawable's
            // own colours are replaced; SearchItemCodeLogoTop places it relative to the card.
            Image(
                painterResource(R.drawable.logo_code),
                modifier = Modifier
                    .size(60.dp)
                    .constrainAs(
                        ref_logo,
                        SearchItemCodeLogoTop(ref_card)
                    ),
                colorFilter = ColorFilter.tint(googleMapsGreen),
                contentDescription = "logo",
                contentScale = ContentScale.Crop,
                alpha = 1f,
            )
            // Score badge: a green card sized to its content, showing code.moyenneMax as formatted
            // by letterZeroMoreFormat, with the label beneath it.
            Card(
                modifier = modifier
                    .wrapContentSize()
                    .constrainAs(ref_center) {
                        // Linking both top and bottom to the card centres the badge vertically on
                        // it.
                        top.linkTo(ref_card.top)
                        bottom.linkTo(ref_card.bottom)
                        // The only horizontal link is to the card's end, so the badge sits against
                        // that edge.
                        end.linkTo(ref_card.end)
                    },
                shape = RoundedCornerShape(15.dp),
                backgroundColor = googleMapsGreen,
                border = BorderStroke(2.dp, googleMapsGreen),
                content = {
                    Column(
                        modifier = Modifier
                            .padding(5.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = {
                            Text(
                                1.letterZeroMoreFormat(code.moyenneMax, ".", 3),
                                color = Color.White,
                                fontFamily = tajawal,
                                fontWeight =FontWeight.Bold,
                                fontSize = 50.sp,
                                textAlign = TextAlign.Center,
                            )
                            Spacer(Modifier.requiredHeight(2.dp))
                            Text(
                                "Moyen",
                                color = Color.White,
                                fontFamily = tajawal,
                                fontWeight =FontWeight.Bold,
                                fontSize = 15.sp,
                                textAlign = TextAlign.Center,
                            )
                        }
                    )
                },
            )
            // The discipline is looked up by the last three digits of the code id.
            Text(
                Disp.valueOf("Disc_" + code.id % 1000).ar,
                color = marine,
                fontFamily = tajawal,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .constrainAs(
                        ref_disc,
                        SearchItemCodeDiscTop(ref_faculte, ref_logo, ref_center)
                    ),
                textAlign = TextAlign.Center,
                lineHeight = 25.sp,
                maxLines = 2,
            )
            // Faculty name in green at 12sp, at most two lines. The discipline Text passes
            // ref_faculte to its helper, so its placement depends on where this one lands.
            Text(
                code.faculte.ar,
                color = googleMapsGreen,
                fontFamily = tajawal,
                fontWeight =FontWeight.Bold,
                fontSize = 12.sp,
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .constrainAs(
                        ref_faculte,
                        SearchItemCodeFaculteTop(ref_logo)
                    ),
                textAlign = TextAlign.Center,
                lineHeight = 25.sp,
                maxLines = 2,
            )
        }
    }
}
