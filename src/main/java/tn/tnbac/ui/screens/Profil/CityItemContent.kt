/*
 * Draws one governorate card as three stacked layers in one ConstraintLayout: a 90dp white box
 * shaped by a graphics-layer block, the governorate's map drawable faded and tinted, and its
 * Arabic name in bold on top, each placed through a shared constraint object.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.map_Id
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.turquoise

@Composable
fun CityItemContent(city: Governorat) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // Three distinct references are needed because each child calls constrainAs with its own;
        // sharing one would merge their placements.
        val (text, image, box) = createRefs()

        // Declared first, so Compose draws it beneath the image and the text.
        Box(
            modifier = Modifier.fillMaxWidth()
                .height(90.dp)
                .graphicsLayer(SemiOvalClipLayer)
                .background(Color.White)
                .constrainAs(box, BoxConstraints)
        )

        // At alpha 0.35 and tinted turquoise, the map sits behind the bold name as a faint
        // backdrop; a null contentDescription keeps it out of accessibility reading.
        Image(
            painter = painterResource(city.map_Id),
            contentDescription = null,
            modifier = Modifier.padding(bottom = 15.dp)
                .size(80.dp)
                .constrainAs(image, SessionItemFillParent),
            alpha = 0.35f,
            colorFilter = ColorFilter.tint(turquoise)
        )

        // Uses the same constraint object as the image, so only the bottom padding, 10dp here
        // against 15dp there, makes their positions differ.
        Text(
            text = city.ar,
            modifier = Modifier.padding(bottom = 10.dp)
                .constrainAs(text, SessionItemFillParent),
            color = marine,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal
        )
    }
}
