/*
 * Draws one institute entry as a ConstraintLayout of layered pieces: two decorative pattern
 * strips, a white rounded card, a logo, an azure card whose inside comes from CardContentLambda,
 * and a bold title taken from universite.ar. Each piece is placed by a constraint object built
 * from references in this same layout. Most of these objects are given the white card's reference,
 * so that card acts as the anchor for the others. Children draw in declaration order, so later
 * pieces sit over earlier ones.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Universite
import tn.tnbac.ui.theme.azure
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * contentModifier is chained onto both cards, so anything it adds, such as padding or a click
 * handler, applies to each of them. universite supplies the title, which is limited to two lines,
 * and is also passed on to CardContentLambda.
 */
internal class SearchInstituteItemContent(
    private val contentModifier: Modifier = Modifier,
    private val universite : Universite
) {
    /**
     * Because this is an operator, an instance is shown by calling it like a function from
     * composable code. Each call builds the layout from the stored universite.
     */
    @Composable
    operator fun invoke() {
        // The 80 dp minimum height keeps the row from collapsing below that size, and
        // wrapContentHeight lets it grow when its children need more room.
        ConstraintLayout(
            modifier = Modifier
                .defaultMinSize(minHeight = 80.dp)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // createRefs supports destructuring into at most sixteen references. Six are taken
            // here, one for each child.
            val references = createRefs()
            val (patternWhiteRef, patternAzureRef, cardRef, contentRef, logoRef, textRef) = references
            // This vertical guideline sits at half the layout's width, measured from the start
            // edge. It is passed to both pattern constraints.
            val startGuideline = createGuidelineFromStart(0.5f)
            /*------------------------------------------------------------------*/
            // These two images are decoration elements :
            Image(
                modifier = Modifier
                    .height(30.dp)
                    .rotate(0.0f)
                    .constrainAs(
                        ref = patternWhiteRef,
                        constrainBlock = PatternConstraintOne(
                            startGuide = startGuideline,
                            cardRef = cardRef
                        )
                    ),
                painter = painterResource(id = R.drawable.pattern_bg_azure),
                contentDescription = "pattern",
                contentScale = ContentScale.FillWidth
            )
            // This strip uses the same drawable and height as the first one and differs only in
            // its constraint object. Both strips are declared before the white card, so the card
            // draws over them.
            Image(
                modifier = Modifier
                    .height(30.dp)
                    .rotate(0.0f)
                    .constrainAs(
                        ref = patternAzureRef,
                        constrainBlock = PatternConstraintTwo(
                            startGuide = startGuideline,
                            cardRef = cardRef
                        )
                    ),
                painter = painterResource(id = R.drawable.pattern_bg_azure),
                contentDescription = "pattern",
                contentScale = ContentScale.FillWidth
            )
            /*------------------------------------------------------------------*/
            Card(
                modifier = contentModifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 80.dp)
                    .constrainAs(
                        ref = cardRef,
                        constrainBlock = MinSizeConstraint
                    ),
                shape = RoundedCornerShape(15.dp),
                backgroundColor = Color.White
            ) {

            }
            // The logo is declared after the white card so it draws over it. Crop fills the 60 dp
            // square, and the tint recolours the drawable's opaque pixels azure.
            Image(
                modifier = Modifier
                    .size(60.dp)
                    .constrainAs(
                        ref = logoRef,
                        constrainBlock = LogoConstraint(
                            cardRef = cardRef
                        )
                    ),
                painter = painterResource(id = R.drawable.logo_institut),
                contentDescription = "logo",
                contentScale = ContentScale.Crop,
                alpha = 1.0f,
                colorFilter = ColorFilter.tint(azure)
            )
            /*------------------------------------------------------------------*/
            Card(
                modifier = contentModifier
                    .wrapContentSize()
                    .constrainAs(
                        ref = contentRef,
                        constrainBlock = ContentConstraint(
                            cardRef = cardRef
                        )
                    ),
                shape = RoundedCornerShape(15.dp),
                backgroundColor = azure,
                border = BorderStroke(2.dp,azure)
            ) {
                // The azure card's inner content comes from CardContentLambda, which receives the
                // same universite that supplies the title.
                CardContentLambda(universite = universite)
            }
            /*------------------------------------------------------------------*/
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .constrainAs(
                        ref = textRef,
                        constrainBlock = TextConstraint(
                            logoRef = logoRef,
                            contentRef = contentRef
                        )
                    ),
                text = universite.ar,
                color = marine,
                fontSize = 20.sp,
                fontFamily = tajawal,
                textAlign =TextAlign.Center,
                lineHeight = 25.sp,
                maxLines = 2,
                fontWeight = FontWeight.Bold
            )
        }
    }

}
