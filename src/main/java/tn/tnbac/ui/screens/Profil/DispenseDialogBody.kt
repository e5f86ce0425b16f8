/*
 * Draws a dialog body in a full-size ConstraintLayout. Across the top is a 140dp white band, and a
 * large bold text sits in the layout's center, coloured with the given principal color. The band
 * is clipped to SemiOvalShape through a graphics layer before its background is painted, so only
 * the area inside the shape is filled white.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.ui.shapes.SemiOvalShape
import tn.tnbac.ui.theme.tajawal

@Composable
internal fun DispenseDialogBody(colorPrincipal: State<Color>) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (icon, decorationBox, elevationSemi) = createRefs()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .graphicsLayer {
                    shape = SemiOvalShape()
                    clip = true
                    // Zero elevation means no shadow is drawn around the clipped shape.
                    shadowElevation = 0.dp.toPx()
                }
                .background(Color.White)
                .constrainAs(elevationSemi) { top.linkTo(parent.top) }
        )

        Text(
            text = "لا",
            modifier = Modifier.constrainAs(icon) {
                top.linkTo(parent.top)
                // The 10dp bottom margin shrinks the span used for vertical centering, moving the
                // text up by 5dp.
                bottom.linkTo(parent.bottom, margin = 10.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = colorPrincipal.value,
            fontSize = 35.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center,
        )
    }
}
