/*
 * Draws a white rounded card whose border, bottom bar, logo tint and label all read the shared
 * colorMale state, so one change to that state recolors every part on recomposition. Inside a
 * full-size ConstraintLayout, the bar is anchored to the bottom by GenderScreenBottomLink, the
 * logo is placed from the bar's ref through GenderScreenTopConstraint, and the label is centered
 * above the bar. The instance is itself the composable lambda, so it can be passed wherever a
 * @Composable () -> Unit is expected.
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
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.forUser.Logo
import tn.tnbac.ui.theme.tajawal

// Card for the male choice: label on top, faded logo and a colored bar at the bottom.
class GenderScreenContent(private val colorMale: State<Color>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // These refs are for the label, the logo and the bottom bar; the Card gets no ref
            // because it is unconstrained and only fills the layout behind the others.
            val (male, maleLogo, ContainerBottom) = createRefs()
            Card(
                modifier = Modifier.fillMaxSize(),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color.White,
                border = BorderStroke(width = 2.dp, colorMale.value),
                content = {
                }
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(colorMale.value)
                    .constrainAs(ContainerBottom, GenderScreenBottomLink)
            )
            // Alpha 0.2 draws the tinted logo at 20% opacity, so it stays a faint backdrop under
            // the label.
            Image(
                painter = painterResource(id = Logo(Genre.Male)),
                contentDescription = "",
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(colorMale.value),
                modifier = Modifier.size(80.dp).constrainAs(maleLogo, GenderScreenTopConstraint(ContainerBottom)),
                alpha = 0.2f
            )
            Text(
                modifier = Modifier.constrainAs(male) {
                    top.linkTo(parent.top)
                    bottom.linkTo(ContainerBottom.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = Genre.Male.ar,
                fontSize = 25.sp,
                color = colorMale.value,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = tajawal,
            )
        }
    }
}
