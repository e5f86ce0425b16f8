/*
 * Draws a 60dp rounded band pinned to the bottom of the enclosing ConstraintLayout, with a fixed
 * bold title just above it and an answer text centred inside it. The answer depends on the Disp
 * and Code passed in. When disP.p7 is false it shows a single escaped glyph. When isP7Available
 * accepts the code for the user's Governorat it shows "نعم". Otherwise it shows the name from
 * NearstP7Governorat in Amber, with a smaller second line under it. Positioning depends on the
 * three references made here, each bound to exactly one child through constrainAs.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.tools.NearstP7Governorat
import tn.tnbac.bluePrint.tools.isP7Available
import tn.tnbac.ui.theme.Amber
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal
import tn.tnbac.ui.theme.WhiteBG

@Composable
fun ConstraintLayoutScope.p7ViewContent(userGovernorat: Governorat, disP: Disp, code: Code) {
        run {
            // createRefs destructures into references that are distinct within this scope, so the
            // title and the answer can each anchor to the card's edges by name.
            val (titleRef, scoreRef, cardRef) = createRefs()
            // This lookup runs on every composition even though only the last branch reads it. Its
            // result is nullable, so if it returns null, the safe call makes the string template
            // write the text null.
            val governorat = NearstP7Governorat(
                userGovernorat,
                disP
            )
            buildAnnotatedString { append("") }
            // The branches are checked in order, so the "available" check is reached only when
            // disP.p7 is true.
            val string1 = if (!disP.p7) {
                // non
                buildAnnotatedString {
                    withStyle(SpanStyle(fontSize = 26.sp)) { append("\uFEFB") }
                }
            } else if (isP7Available(code, userGovernorat)) {
                // oui
                buildAnnotatedString {
                    withStyle(SpanStyle(fontSize = 26.sp)) { append("نعم") }
                }
            } else {
                // gouvernorat le plus proche
                buildAnnotatedString {
                    // SpanStyle's first two positional parameters are color and fontSize, giving
                    // Amber text at 20.sp.
                    withStyle(
                        SpanStyle(
                            Amber,
                            20.sp
                        )
                    ) { append("${governorat?.ar}\n") }
                    // A trailing "\n" ends the name span, so this smaller 12.sp span always starts
                    // on its own line.
                    withStyle(SpanStyle(fontSize = 12.sp)) { append("أقربلك") }
                }
            }
            // The card is empty and acts only as a background. Only its bottom is constrained;
            // fillMaxWidth, not start or end links, gives its horizontal extent.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .constrainAs(cardRef) {
                        bottom.linkTo(parent.bottom)
                    },
                backgroundColor = Marine,
                elevation = 0.dp,
                shape = RoundedCornerShape(15.dp),
                content = {})
            Text(
                text = "التنفيل الجغرافي 7%",
                color = Marine,
                fontSize = 12.sp,
                fontFamily = Tajawal,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .constrainAs(titleRef) {
                        // Linking the title's bottom to the card's top stacks it directly above
                        // the band, and linking both start and end to the card centres it
                        // horizontally.
                        bottom.linkTo(cardRef.top)
                        start.linkTo(cardRef.start)
                        end.linkTo(cardRef.end)
                    }
            )
            Text(
                text = string1,
                color = WhiteBG,
                lineHeight = 20.sp,
                fontFamily = Tajawal,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(scoreRef) {
                        // Tying both top and bottom to the card centres the text vertically in the
                        // 60dp band, while fillMaxWidth plus TextAlign.Center centres each line
                        // horizontally.
                        top.linkTo(cardRef.top)
                        bottom.linkTo(cardRef.bottom)
                    }
            )
        }
}
