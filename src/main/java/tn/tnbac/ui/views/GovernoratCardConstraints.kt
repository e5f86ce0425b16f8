/*
 * Renders one governorate's card as a Compose ConstraintLayout. It layers a cropped background
 * image under a translucent overlay, then centres the Arabic name across the card with a gradient
 * underline. Three amber-tinted copies of the map sit beside the name, followed by counts of its
 * faculties and codes and the distance to the user's governorate. Positions come from the
 * references returned by createRefs and from guidelines at fractions of the card. Many children
 * anchor to the name text or to the first map rather than to the parent, so moving either of those
 * shifts the others.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.HomeWork
import androidx.compose.material.icons.outlined.School
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.bg
import tn.tnbac.bluePrint.fromBook.codes
import tn.tnbac.bluePrint.fromBook.distanceTo
import tn.tnbac.bluePrint.fromBook.facultes
import tn.tnbac.bluePrint.fromBook.map_Id
import tn.tnbac.ui.theme.Amber
import tn.tnbac.ui.theme.AmberDark
import tn.tnbac.ui.theme.MarineTransparentLight
import tn.tnbac.ui.theme.Tajawal
import tn.tnbac.ui.theme.Transparent

/**
 * Takes the governorate to display and the user's own governorate; the second is read only by the
 * distance label at the bottom.
 */
@Composable
fun GovernoratCardContent(
    governorat: Governorat,
    userGovernorat: Governorat
){

    ConstraintLayout(Modifier.fillMaxSize()) {

        // Each reference is bound to exactly one child through constrainAs below, and children
        // position themselves against each other by these names, so renaming or removing one
        // breaks every link that uses it.
        val (bgRef, resultratioRef, theText, mapRef1, mapRef2, mapRef3, institNumRef, instititLabRef, institIconRef, choiceNumRef, choiceLabRef, choiceIconRef, distLabRef, gradientBRef, linesRef) = createRefs()
        // startBar splits the width in half and separates the left map copy from the two right
        // copies; start80LineAnchor, at 64% of the width, is the column edge that the counts end
        // at and the icons and distance start from.
        val startBar = createGuidelineFromStart(.5f)
        val top50LineAnchor = createGuidelineFromTop(.5f)
        val top65LineAnchor = createGuidelineFromTop(.65f)
        val end20LineAnchor = createGuidelineFromEnd(.23f)
        val start80LineAnchor = createGuidelineFromStart(.64f)


        // All four sides linked with fillToConstraints sizes the image to the whole card, and Crop
        // fills that area while cutting off any overflow instead of letterboxing.
        Image(painter = painterResource(governorat.bg), contentDescription = "univ bg", modifier = Modifier.constrainAs(bgRef){
            top.linkTo(parent.top, 0.dp)
            start.linkTo(parent.start, 0.dp)
            bottom.linkTo(parent.bottom, 0.dp)
            end.linkTo(parent.end, 0.dp)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }, contentScale = ContentScale.Crop)


        // Uses the same full-card constraints as the background and is declared after it, so it is
        // drawn on top and tints the image with the translucent colour.
        Box(modifier = Modifier
            .constrainAs(resultratioRef) {
                top.linkTo(parent.top, 0.dp)
                start.linkTo(parent.start, 0.dp)
                bottom.linkTo(parent.bottom, 0.dp)
                end.linkTo(parent.end, 0.dp)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
            .background(MarineTransparentLight))




        // Starts and ends on the same guideline, so it is centred on the half line; its height
        // stretches from the first map's top to its bottom.
        Box(modifier = Modifier
            .background(Color.White)
            .width(0.dp)
            .constrainAs(linesRef) {
                top.linkTo(mapRef1.top, 0.dp)
                bottom.linkTo(mapRef1.bottom, 0.dp)
                start.linkTo(startBar, 0.dp)
                end.linkTo(startBar, 0.dp)
                height = Dimension.fillToConstraints
            })


        // Because padding is applied before background, the gradient is painted inside the inset,
        // so the visible bar is shorter than the text width by 32 dp on each side.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(10.dp)
            .padding(
                if (governorat != Governorat.Tunis) PaddingValues(
                    start = 32.dp,
                    end = 32.dp,
                ) else PaddingValues(0.dp)
            )
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Transparent, AmberDark, Transparent
                    )
                )
            )
            .constrainAs(gradientBRef) {
                // Linked to the name's start and end with fillToConstraints, the bar matches the
                // text block's width and sits directly under its last line.
                end.linkTo(theText.end, 0.dp)
                start.linkTo(theText.start, 0.dp)
                top.linkTo(theText.bottom, 0.dp)
                width = Dimension.fillToConstraints
            })


        /** Univ**/
       Text(text = governorat.ar,
            modifier = Modifier.constrainAs(theText) {
                // Linked on all four sides, the name is centred both ways in the card; with
                // fillToConstraints width, TextAlign.Center also centres each wrapped line across
                // the full card width.
                start.linkTo(parent.start, 0.dp)
                end.linkTo(parent.end, 0.dp)
                top.linkTo(parent.top, 0.dp)
                bottom.linkTo(parent.bottom, 0.dp)
                width = Dimension.fillToConstraints
            }, color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Bold, fontFamily = Tajawal, textAlign = TextAlign.Center, lineHeight = 30.sp)

        /** maps       **/

        Image(painter = painterResource(id = governorat.map_Id), contentDescription = "map", modifier = Modifier.size(80.dp).padding(0.dp).constrainAs(mapRef1) {
            // This copy ends at the half guideline, so it lies left of centre; vertically it is
            // bounded by the name's top and bottom, and the other two copies use the same vertical
            // bounds.
            end.linkTo(startBar, 0.dp)
            top.linkTo(theText.top, 0.dp)
            bottom.linkTo(theText.bottom, 0.dp)
            height =Dimension.fillToConstraints
            horizontalBias = .9f
            verticalBias = 1.2f
        }, contentScale = ContentScale.Inside, alpha = 2f, colorFilter = ColorFilter.tint(Amber))

        Image(painter = painterResource(id = governorat.map_Id), contentDescription = "map", modifier = Modifier.
        size(78.dp).
        padding(0.dp).
        constrainAs(mapRef2) {
            // This copy and the next both start at the half guideline, to the right of centre.
            // They differ only in size (78 dp and 76 dp) and bias, so the three tinted maps
            // overlap as a loose cluster.
            start.linkTo(startBar, 0.dp)
            top.linkTo(theText.top, 0.dp)
            bottom.linkTo(theText.bottom, 0.dp)
            height =Dimension.fillToConstraints
            verticalBias = 0.5f
            horizontalBias =.2f
        }, contentScale = ContentScale.Inside, alpha = 2f, colorFilter = ColorFilter.tint(Amber))

        Image(painter = painterResource(id = governorat.map_Id), contentDescription = "map", modifier = Modifier.size(76.dp).padding(0.dp).constrainAs(mapRef3) {
            start.linkTo(startBar, 0.dp)
            top.linkTo(theText.top, 0.dp)
            bottom.linkTo(theText.bottom, 0.dp)
            height =Dimension.fillToConstraints
            horizontalBias = .27f
            verticalBias = 1.1f
        }, contentScale = ContentScale.Inside, alpha = 2f, colorFilter = ColorFilter.tint(Amber))

        /**Institutes Num**/

        Text(text = "${governorat.facultes.size}", modifier = Modifier.constrainAs(institNumRef) {
                // The faculty count ends at the 64% guideline. Its top follows the first map's top
                // and its bottom the choice count's top, while the choice count links the other
                // way, so the two numbers stack within the first map's vertical span.
                end.linkTo(start80LineAnchor, 0.dp)
                top.linkTo(mapRef1.top, 0.dp)
                bottom.linkTo(choiceNumRef.top, 0.dp)
            }, color = Amber, fontSize = 32.sp, fontWeight = FontWeight.Bold, fontFamily = Tajawal)

        Icon(imageVector = Icons.Outlined.HomeWork, contentDescription = "", modifier = Modifier
            .size(25.dp)
            .constrainAs(institIconRef) {
                // Starts 4 dp right of the guideline and is centred on the number's top and
                // bottom, so it lines up with the digit row whatever the font height.
                start.linkTo(start80LineAnchor, 4.dp)
                top.linkTo(institNumRef.top, 0.dp)
                bottom.linkTo(institNumRef.bottom, 0.dp)
            }, tint = Color.White)

        // Receives the same count as the number above, so the helper can pick wording that fits
        // it; the label chains after the icon's end.
        Text(ArInstitutsCountTitle(governorat.facultes.size), modifier = Modifier
            .padding(start = 4.dp)
            .constrainAs(instititLabRef) {
                start.linkTo(institIconRef.end, 0.dp)
                top.linkTo(institNumRef.top, 0.dp)
                bottom.linkTo(institNumRef.bottom, 0.dp)
            }, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = Tajawal)


        /** Choices Num**/

        Text(text = "${governorat.codes.size}", modifier = Modifier.constrainAs(choiceNumRef) {
            // Counts entries in codes; it mirrors the faculty count, taking its top from that
            // number's bottom and its bottom from the first map's bottom.
            end.linkTo(start80LineAnchor, 0.dp)
            top.linkTo(institNumRef.bottom, 0.dp)
            bottom.linkTo(mapRef1.bottom, 0.dp)
        }, color = Amber, fontSize = 32.sp, fontWeight = FontWeight.Bold, fontFamily = Tajawal)


        Icon(imageVector = Icons.Outlined.School, contentDescription = "", modifier = Modifier
            .size(25.dp)
            .constrainAs(choiceIconRef) {
                // Mirrors the faculty row: 4 dp past the guideline and vertically centred on the
                // choice number.
                start.linkTo(start80LineAnchor, 4.dp)
                top.linkTo(choiceNumRef.top, 0.dp)
                bottom.linkTo(choiceNumRef.bottom, 0.dp)
            }, tint = Color.White)

        // Built the same way as the faculty label from the codes count; its start padding is 3 dp
        // rather than 4 dp.
        Text(ArChoicesCountTitle(governorat.codes.size), modifier = Modifier
            .padding(start = 3.dp)
            .constrainAs(choiceLabRef) {
                start.linkTo(choiceIconRef.end, 0.dp)
                top.linkTo(choiceNumRef.top, 0.dp)
                bottom.linkTo(choiceNumRef.bottom, 0.dp)
            }, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = Tajawal)

        /** Distance to the user's governorate **/

        Box(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(distLabRef) {
                    // Only start and top are linked, so the box hugs its text and hangs just below
                    // the name, starting at the 64% guideline.
                    start.linkTo(start80LineAnchor, 0.dp)
                    top.linkTo(theText.bottom, 0.dp)
                },


            contentAlignment = Alignment.Center

        ) {
            Text(
                text = if (governorat != userGovernorat) {
                    buildAnnotatedString {
                        withStyle(style = SpanStyle(color = Amber, fontSize = 20.sp, fontFamily = Tajawal)) {
                            // Large amber number followed by a space, so it stays separated from
                            // the smaller white unit text appended next.
                            append("${distanceTo(from = governorat, to = userGovernorat)} ")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = Color.White,
                                fontSize = 10.sp,
                                fontFamily = Tajawal
                            )
                        ) {
                            // Unit label appended in a smaller white span so it reads as secondary
                            // to the amber number.
                            append("كلم")

                        }
                    }
                } else buildAnnotatedString { append("") },
                modifier = Modifier.padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold, fontFamily = Tajawal,
            )
        }

    }


}
