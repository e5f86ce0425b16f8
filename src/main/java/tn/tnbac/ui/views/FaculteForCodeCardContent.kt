/*
 * Draws a programme card and sends taps to a details screen. faculteForCodeCard wraps the card in
 * a clickable Box whose handler comes from CodeCardNavigateToDetails with the same code.
 * FaculteForCodeCardContent places a white card, two faded tinted images, a bordered small card,
 * the colour-split code number and a title in one ConstraintLayout. All items that sit on the
 * lower edge hang off one guideline, so they stay aligned however tall the main card grows.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.marineLight
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.transparent

// One of the programmes a faculty offers: a tap opens its details
@Composable
fun faculteForCodeCard(code: Code, modifier: Modifier, navController: NavController) =
    Box(modifier.clickable(onClick = CodeCardNavigateToDetails(navController, code))) { FaculteForCodeCardContent(code) }

/**
 * Takes everything it shows from one Code: CardContentTop and CardContentBottom receive it, and
 * its id drives both the number text and the title lookup.
 */
@Composable
fun FaculteForCodeCardContent(code: Code) {
    ConstraintLayout(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // The six references must match the constrainAs calls below; any ref that is created but
        // not constrained would be placed at the layout's origin.
        val (faculte, disc, codeItem, discText, logo, iconHat) = createRefs()
        // Horizontal line 30dp above the bottom, shared by the overlapping items
        val anchor = createGuidelineFromBottom(30.dp)
        // The 30dp bottom padding equals the guideline offset, so the guideline runs along the
        // card's visible bottom edge rather than below it.
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = 30.dp)
                .defaultMinSize(minWidth = Dp.Unspecified, minHeight = 100.dp)
                .constrainAs(faculte) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }, shape = RoundedCornerShape(15.dp),
            backgroundColor = Color.White, elevation = 2.dp
        )
        {
            CardContentTop(code)
        }
        // Children are drawn in declaration order, so this watermark and the hat drawn next appear
        // on top of the main card; low alpha keeps the card content readable.
        Image(
            painter = painterResource(id = R.drawable.logo_app),
            contentDescription = "app logo",
            modifier = Modifier
                .size(100.dp)
                .rotate(45f)
                .alpha(.2f)
                .constrainAs(logo) {
                    // Its bottom rests on the guideline, so the logo sits in the card's
                    // bottom-right corner.
                    bottom.linkTo(anchor)
                    end.linkTo(parent.end)
                },
            colorFilter = ColorFilter.tint(marine)
        )

        Image(
            painter = painterResource(id = R.drawable.logo_grad_hat),
            contentDescription = "grad hat",
            modifier = Modifier
                .size(100.dp)
                .rotate(-45f)
                .alpha(.15f)
                .constrainAs(iconHat) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            colorFilter = ColorFilter.tint(marine)
        )
        // Linking both top and bottom to the same guideline centres this card on it, so it
        // straddles the main card's lower edge.
        Card(
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(disc) {
                    top.linkTo(anchor)
                    bottom.linkTo(anchor)
                    start.linkTo(parent.start)
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = Color.White,
            border = BorderStroke(2.dp, marine)
        ) {
            CardContentBottom(code)
        }


        // Example: id 12345 gives "12" in white followed by "345" in marineLight. The id's decimal
        // text needs at least two characters, or substring throws.
        val id = buildAnnotatedString {
            withStyle(style = SpanStyle(color = Color.White)) {
                append(code.id.toString().substring(0, 2))
            }
            withStyle(style = SpanStyle(color = marineLight)) {
                append(code.id.toString().substring(2))
            }
        }

        Text(
            text = id, modifier = Modifier
                .constrainAs(codeItem) {
                    // Same both-edges link as the bordered card, so the number is centred
                    // vertically on the guideline at the right end.
                    top.linkTo(anchor)
                    bottom.linkTo(anchor)
                    end.linkTo(parent.end)
                }
                .background(transparent),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal
        )

        // Uses the last three decimal digits of the id to name a Disp constant, for example 12345
        // becomes Disc_345; valueOf throws when no constant has that name.
        val title = Disp.valueOf("Disc_${code.id % 1000}").ar


        // Starts where the bordered card ends and hangs below the guideline; two lines at most,
        // with the rest cut by an ellipsis.
        Text(
            text = title, modifier = Modifier.constrainAs(discText) {
                top.linkTo(anchor)
                start.linkTo(disc.end)
            },
            fontSize = 10.sp, fontWeight = FontWeight.ExtraBold,
            fontFamily = tajawal, textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis, maxLines = 2,
            style = TextStyle(letterSpacing = .7.sp), color = Color.White
        )
    }
}
