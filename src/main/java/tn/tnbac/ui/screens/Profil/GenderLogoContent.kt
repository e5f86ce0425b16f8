/*
 * Draws the male option card: a white semi-oval band across the top, a faded gender logo centred
 * in the card, and the Arabic label over it. A ConstraintLayout places the three elements using
 * the BoxConstraints, LogoConstraints and TextConstraints objects. SemiOvalGraphicsLayer gives the
 * band its shape. Both the logo tint and the label colour come from colorMale, so changing that
 * state recolours them together.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.forUser.Logo
import tn.tnbac.ui.theme.tajawal

/**
 * colorMale.value is read during composition, so this content recomposes whenever the caller
 * updates that state.
 */
internal class GenderLogoContent(private val colorMale: State<Color>) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (male, image, box) = createRefs()
            // Full-width band 140 dp tall. The graphics layer comes before the background, so the
            // white fill is clipped to the semi-oval shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .graphicsLayer(SemiOvalGraphicsLayer)
                    .background(Color.White)
                    .constrainAs(box, BoxConstraints)
            )

            // The 70 dp logo is drawn at 20% opacity with the same tint as the label, so it shows
            // faintly behind the text.
            Image(
                painter = painterResource(Logo(Genre.Male)),
                contentDescription = "",
                modifier = Modifier
                    .size(70.dp)
                    .constrainAs(image, LogoConstraints),
                contentScale = ContentScale.Crop,
                alpha = 0.2F,
                colorFilter = ColorFilter.tint(colorMale.value)
            )

            // The label's 10 dp bottom margin puts its centre 5 dp above the card's centre. The
            // logo sits 7.5 dp above it, so the two are not exactly concentric.
            Text(
                text = Genre.Male.ar,
                modifier = Modifier.constrainAs(male, TextConstraints),
                color = colorMale.value,
                fontSize = 25.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = tajawal
            )
        }
    }
}
