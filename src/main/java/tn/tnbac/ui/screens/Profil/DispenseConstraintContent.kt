/*
 * Draws a full-size ConstraintLayout with a white 140dp strip pinned to the top and clipped to a
 * semi-oval, plus a large bold centered label whose color comes from caller-supplied State.
 * Placement lives in DispenseBoxConstraints and DispenseTextConstraints, and clipping lives in
 * DispenseBoxGraphicsLayer.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.tajawal

/**
 * Reading colorControl.value during composition subscribes this content to the state, so a color
 * change recomposes the label.
 */
internal class DispenseConstraintContent(private val colorControl: State<Color>) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                val scope = this
                val (text2, box, view) = scope.createRefs()

                Box(
                    modifier = with(scope) {
                        // graphicsLayer comes before background, so the white fill is drawn inside
                        // the clipped layer and takes the semi-oval shape.
                        Modifier
                            .fillMaxWidth()
                            .height(140.dp)
                            .graphicsLayer(DispenseBoxGraphicsLayer)
                            .background(Color.White)
                            .constrainAs(
                                ref = view,
                                constrainBlock = DispenseBoxConstraints
                            )
                    }
                )
                // The label is centered in the whole layout rather than in the strip. For an 800dp
                // layout and a 40dp label, its top sits at (800 - 10 - 40) / 2 = 375dp.
                Text(
                    color = colorControl.value,
                    modifier = with(scope) {
                        Modifier.constrainAs(
                            ref = text2,
                            constrainBlock = DispenseTextConstraints
                        )
                    },
                    text = "نعم",
                    fontSize = 35.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )

        }
    }
}
