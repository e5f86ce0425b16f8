/*
 * Returns a composable lambda that draws a gender dialog header inside an existing
 * ConstraintLayout scope: a white semi-oval backdrop, a faint tinted image and centred text, with
 * the image and text coloured from colorFemaleDelegate.value so they follow that state. Each run
 * resets the scope and creates fresh references before constraining. The helpers hash code is read
 * before and after the declarations, and onHelpersChanged fires only when the two differ. The
 * file-level suppression lets this code call ConstraintLayout members that are otherwise not
 * visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.forUser.Logo
import tn.tnbac.ui.shapes.SemiOvalShape
import tn.tnbac.ui.theme.tajawal

internal fun GenderDialogLayout(scope: ConstraintLayoutScope, onHelpersChanged: () -> Unit, colorFemaleDelegate: State<Color>): @Composable () -> Unit = {
    with(scope) {
        // Read before reset() and every constrainAs call below, so the final check sees all
        // changes this block makes.
        val helpersHashCode = scope.helpersHashCode
        reset()
        val (dialogText,dialogLogo,dialogShape) = createRefs()
        Box(
            Modifier
                .fillMaxWidth()
                .height(140.dp)
                .graphicsLayer {
                    // Clipping to the semi-oval shape trims the 140.dp full-width box, and the
                    // white background drawn after it, to that outline; zero elevation draws no
                    // shadow.
                    clip = true
                    shape = SemiOvalShape()
                    shadowElevation = 0.dp.toPx()
                }
                .background(Color.White)
                .constrainAs(dialogShape) { top.linkTo(parent.top) }
        )
        Image(
            painter = painterResource(id = Logo(Genre.Female)),
            contentDescription = "",
            modifier = Modifier
                .size(80.dp)
                .constrainAs(dialogLogo) {
                    top.linkTo(parent.top)
                    // With both top and bottom linked, the image is centred vertically; the 15.dp
                    // bottom margin lifts its centre by 7.5.dp, while the text's 10.dp margin
                    // lifts it by 5.dp.
                    bottom.linkTo(parent.bottom, margin = 15.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentScale = ContentScale.Crop,
            alpha = 0.2f,
            colorFilter = ColorFilter.tint(color = colorFemaleDelegate.value)
        )
        Text(
            text = Genre.Female.ar,
            modifier = Modifier.constrainAs(dialogText) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom, margin = 10.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = colorFemaleDelegate.value,
            fontSize = 25.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center
        )
        if (helpersHashCode != scope.helpersHashCode){onHelpersChanged()}
    }
}
