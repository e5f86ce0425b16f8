/*
 * Draws two Compose items for a score screen: a subject row framed in a given color, and a notice
 * card tied to a Code. subsNoteItem nests a white card inside a card filled with the color and
 * hands the subject, note and color to SubsNoteItemContent. noP7Item overlays a red-tinted image
 * on a "7%" label inside a Box, then uses ConstraintLayout references to place an Arabic sentence
 * naming the code's Disp entry against that box.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.graphics.toArgb
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.ui.theme.BlackCoffee
import tn.tnbac.ui.theme.ImperialRed
import tn.tnbac.ui.theme.Tajawal

@Composable
fun subsNoteItem(modifier: Modifier, matiere: Matiere,note: Double, color: Color) {
    // The outer color shows only as two side strips, because the inner card's 3dp start and end
    // padding leaves that much of the outer card uncovered; the 2dp top and 4dp bottom padding
    // here sits outside the colored surface.
    Card(
        modifier = modifier
            .wrapContentHeight()
            .defaultMinSize(minHeight = 25.dp)
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                end = 0.dp,
                top = 2.dp,
                bottom = 4.dp
            ),
        shape = RoundedCornerShape(size = 5.dp),
        backgroundColor = color,
        elevation = 0.dp,
    ) {
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .defaultMinSize(minHeight = 25.dp)
                .fillMaxWidth()
                .padding(start = 3.dp,
                    end = 3.dp
                ),
            shape = RoundedCornerShape(size = 5.dp),
            backgroundColor = Color.White,
            elevation = 0.dp,
        ) {
            // The color is passed as an ARGB value widened to Long, and the returned value is
            // invoked at once, so its content is composed inside the white card.
            SubsNoteItemContent(matiere, note, color.toArgb().toLong())()
        }
    }
}

@Composable
fun noP7Item(code: Code){
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(12.dp)
    ) {
        val (box , label ) = createRefs()
        // Box centers both children on the same point, so the image is drawn after and over the
        // "7%" text, at 85% opacity.
        Box(
            modifier = Modifier.constrainAs(box, NoP7ItemTopConstraints),
            contentAlignment = Alignment.Center
        )
        {
            Text(
                text = "7%",
                textDecoration = null,
                modifier = Modifier,
                color = BlackCoffee,
                fontSize = 25.sp,
                fontStyle = null,
                fontWeight = FontWeight.Bold,
                fontFamily = Tajawal,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
            )
            Image(
                painter = painterResource(id = R.drawable.logo_nope),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 0.dp)
                    .size(50.dp),
                alpha = 0.85f,
                colorFilter = ColorFilter.tint(
                    ImperialRed
                )
            )
        }
        Text(
            text = buildAnnotatedString {
                // The Disp constant is looked up by the name "Disc_" plus code.id modulo 1000,
                // e.g. id 12345 gives Disc_345. Enum valueOf throws IllegalArgumentException when
                // no constant has that name, so every id shown here needs a matching entry.
                append("${Disp.valueOf("Disc_${code.id%1000}").ar}, ") ;
                append("شعبة ")
                // Only this middle phrase is drawn in ImperialRed; the rest of the string takes
                // the BlackCoffee color set on the Text.
                withStyle(
                    style = SpanStyle(
                        color = ImperialRed
                    )
                ){
                    append("مافيهاش ")
                };
                append(" التنفيل الجغرافي.")
            },
            modifier = Modifier.constrainAs(label, NoP7ItemLogoConstraints((box))),
            color = BlackCoffee,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = Tajawal,
            textAlign =  TextAlign.Center,
            lineHeight = (15).sp,
        )
    }
}
