/*
 * Draws a subject card: a white rounded card bordered in a color read from State, a thin strip in
 * that color, a faded logo tinted the same way, and the first subject's name centered in that
 * color. Because the color is read through State inside the composable, changing it recomposes
 * every colored part together.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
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
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.ui.theme.tajawal

/**
 * subjs must be non-empty; only its first entry is shown.
 */
internal class AlternanceControlContent(
    private val subjs: List<Matiere>,
    private val colorFirstSubj: State<Color>,
    ) : @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // One reference each lets the strip, the logo and the text be placed inside the
            // ConstraintLayout.
            val ( text, image, box) = createRefs()

            // The empty card fills the layout and is composed first, so it lies beneath the strip,
            // logo and text composed after it.
            Card(
                modifier = Modifier.fillMaxSize(),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color.White,
                border = BorderStroke(2.dp, colorFirstSubj.value )
            ) {

            }
            // The strip's constraint block links nothing, so its position is not tied to any
            // anchor; it only takes the full width and a 20dp height.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .background(color = colorFirstSubj.value)
                .constrainAs(box) BoxConstraint@{

                })
            // The logo is 60dp, cropped, drawn at 20% opacity and tinted with the border color, so
            // it stays faint behind the text.
            Image(painter = painterResource(id = R.drawable.logo_app), contentDescription = "",
                modifier = Modifier
                    .size(60.dp)
                    .constrainAs(image) ImageConstraint@{
                        // Linked on all four sides, the logo is centered, and the 10dp top and
                        // -4dp end margins shift it away from the exact center.
                        bottom.linkTo(parent.bottom, margin = (0).dp)
                        end.linkTo(parent.end, margin = (-4).dp)
                        top.linkTo(parent.top, margin = (10).dp)
                        start.linkTo(parent.start)
                    }, contentScale = ContentScale.Crop,
                alpha = 0.2f,
                colorFilter = ColorFilter.tint(colorFirstSubj.value)
            )

            // Linked to all four parent sides with zero margins, the name sits centered in the
            // card.
            Text(text = subjs[0].ar, modifier = Modifier.constrainAs(text) TextConstraint@{
                top.linkTo(parent.top, margin = (0).dp)
                start.linkTo(parent.start, margin = (0).dp)
                end.linkTo(parent.end, margin = (0).dp)
                bottom.linkTo(parent.bottom, margin = (0).dp)
            },
                color = colorFirstSubj.value,
                fontSize = 25.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center,
                lineHeight = 29.sp,
            )

        }

    }

}
