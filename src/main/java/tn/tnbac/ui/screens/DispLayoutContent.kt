/*
 * Renders one Disp as a full-width row at least 80 dp tall, with the disp.ar text above the
 * disp.fr text on the left and a logo tinted with imperialRed on the right. A vertical guideline
 * splits the row: both texts fill the space from the parent start to that line, and the logo sits
 * between the line and the parent end. The disp.fr text is linked below the disp.ar text, so its
 * position follows the first text's measured height.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.ui.theme.imperialRed
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.turquoise
import tn.tnbac.ui.theme.varelaRound

internal class DispLayoutContent(
    private val disp: Disp
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 80.dp),
        ) {
            // A fraction of 0.25 measured from the end puts the guideline at 75% of the width; on
            // a 400 dp row it sits 300 dp from the start.
            val verLmt = createGuidelineFromEnd(fraction = 0.25f)
            val (arRef, frRef, imageRef) = createRefs()
            val painter = painterResource(R.drawable.logo_category)

            Text(
                text = disp.ar,
                modifier = Modifier
                    .padding(start = 12.dp, top = 6.dp)
                    .constrainAs(ref = arRef) {
                        top.linkTo(anchor = parent.top)
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = verLmt)
                        // fillToConstraints makes the text take exactly the space between the
                        // parent start and the guideline, so long text wraps there instead of
                        // running under the logo.
                        width = Dimension.fillToConstraints
                    },
                color = marine,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center,
                lineHeight = 25.sp
            )

            Text(
                text = disp.fr,
                modifier = Modifier
                    .padding(start = 12.dp, top = 6.dp, bottom = 16.dp)
                    .constrainAs(ref = frRef) {
                        top.linkTo(anchor = arRef.bottom)
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = verLmt)
                        width = Dimension.fillToConstraints
                    },
                color = turquoise,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = varelaRound,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )

            Image(
                painter = painter,
                contentDescription = "logo",
                modifier = Modifier
                    .size(size = 60.dp)
                    .constrainAs(ref = imageRef) {
                        top.linkTo(anchor = parent.top)
                        bottom.linkTo(anchor = parent.bottom)
                        end.linkTo(anchor = parent.end, margin = 0.dp)
                        // Start on the guideline and end on the parent end centre the fixed 60 dp
                        // logo within the right quarter, just as top and bottom centre it
                        // vertically.
                        start.linkTo(anchor = verLmt)
                    },
                contentScale = ContentScale.Crop,
                alpha = 1f,
                colorFilter = ColorFilter.tint(color = imperialRed)
            )
        }
    }
}
