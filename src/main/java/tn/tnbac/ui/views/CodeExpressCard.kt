/*
 * Draws a white rounded card that shows a code's id in bold and, when tapped, opens the
 * guide-details screen for that id. The whole card is laid out right to left. Inside, a
 * ConstraintLayout places seven referenced children, but only the Surface holding the id text has
 * content. The empty Boxes act as anchors, and the text is fitted between the bottom of the fac
 * anchor and the top of the id anchor.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.varelaRound

@Composable
fun codeExpressCard(code: Code, modifier: Modifier,  navController: NavController ) {
    // Kept across recompositions so the clickable modifier reuses one interaction source; together
    // with indication = null, taps show no ripple.
    val mutableInteractionSource = remember { MutableInteractionSource() }
// Under right to left, every start edge here means the right side and every end edge the left
// side, including the ConstraintLayout links below.
CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    Card(
        modifier = modifier
            .defaultMinSize(minHeight = 100.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 12.dp, top=6.dp, end = 12.dp, bottom=6.dp)
            .clickable(
                mutableInteractionSource,
                indication = null
            ) {
                // The route is the screen route plus a slash and the id, so an id of 42 navigates
                // to the GuideDetails route followed by "/42".
                navController.navigate(NavScreen.GuideDetails.route+"/${code.id}")
            },
        shape = RoundedCornerShape(15.dp),
        backgroundColor = Color.White
    ) {
        ConstraintLayout(modifier = modifier ) {
            // Creates all seven references at once; each is bound by exactly one constrainAs call
            // below.
            val (card, fac, desc, id, badge, badge2, check) = createRefs()

            Box(
                modifier = Modifier.constrainAs(id) {
                    // The Surface's bottom is linked to this anchor's top, so moving this anchor
                    // moves the bottom edge of the text area.
                    top.linkTo(card.bottom, margin = -10.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
            )
            // Holds no content; the id, badge and check anchors are positioned relative to its
            // bottom edge.
            Box(
                modifier = Modifier.constrainAs(card) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                }
            )
            Box(
                modifier = Modifier.constrainAs(badge) {
                    bottom.linkTo(card.bottom, margin = -8.dp)
                    end.linkTo(parent.end, margin = -4.dp)
                }
            )



            Box(
                modifier = Modifier.constrainAs(badge2) {
                    top.linkTo(parent.top, margin = -16.dp)
                    start.linkTo(parent.start, margin = -16.dp)
                }
          )

            // Linking both top and bottom to the card's bottom centres this anchor vertically on
            // that edge.
            Box(
                modifier = Modifier.constrainAs(check) {
                    top.linkTo(card.bottom)
                    bottom.linkTo(card.bottom )
                    start.linkTo(parent.start )
                    end.linkTo(parent.end )
                }
            )

            Surface(
                modifier = Modifier
                    .constrainAs(desc) {
                        // The text area is stretched between the fac anchor and the id anchor,
                        // with a 6dp gap above the id anchor, and spans the full width.
                        top.linkTo(fac.bottom,margin = 0.dp)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        bottom.linkTo(id.top, margin=6.dp)
                        width = Dimension.fillToConstraints
                    }
            ) {
                // The only visible content in the card: the code's id as bold 18sp text in the
                // marine colour.
                Text(
                    text = code.id.toString(), modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp),
                    color = marine, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = varelaRound
                )
            }


            Box(
                modifier = Modifier.constrainAs(fac) {
                    // Sits 6dp below the top at full width, and its bottom is where the text area
                    // starts.
                    top.linkTo(parent.top, margin = 6.dp)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    width = Dimension.fillToConstraints
                }
            )
        }
    }
}
}
