/*
 * Draws one selectable subject tile and colours it from the shared selection state. A single
 * animated colour drives the border, bottom bar, logo tint and label, so every part changes
 * together. Because invoke reads both isOptionClicked and userOption, the tile recomposes whenever
 * either of them is written.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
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
import androidx.compose.runtime.MutableState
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
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.optionLogo
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

class OptionItemContent(
    private val isOptionClicked: MutableState<Boolean>,
    private val userOption: MutableState<Matiere>,
    private val subj: Matiere

) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        //animations Vars
        val colorAnim = animateColorAsState(
            targetValue =
                if (isOptionClicked.value) {

                    // Once a choice is made, only the tile whose subject equals the chosen one
                    // keeps the accent colour; the check uses Matiere's equality.
                    if (userOption.value == subj) {
                        marine
                    } else {
                        // Example: after subject A is tapped, tile A stays marine while tile B
                        // fades to light gray, starting 40 ms later and taking 50 ms.
                        Color.LightGray
                    }

                } else {
                    // Before any selection every tile shows marine, so an unselected tile looks
                    // the same as a chosen one.
                    marine
                },

            animationSpec = tween(durationMillis = 50, delayMillis = 40, easing = LinearOutSlowInEasing)

        )

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()

        ) {

            val (optionNameRef, optionLogoRef, endRef) = createRefs()

            // Drawn first with empty content so the bar, logo and text declared after it paint on
            // top of its white background and animated border.
            Card(
                modifier = Modifier
                    .fillMaxSize(),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color.White,
                border = BorderStroke(
                    2.dp,
                    colorAnim.value
                )

            ) {

            }

            // A 20 dp strip pinned to the bottom edge in the same colour; the logo and label are
            // centred in the space above its top edge rather than over the whole tile.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .background(colorAnim.value)
                .constrainAs(endRef) {

                    bottom.linkTo(parent.bottom)

                })

            // The faint tinted logo, at 20% opacity, sits behind the label because both share the
            // same four constraints and the text is declared later.
            Image(
                painter = painterResource(id = subj.optionLogo),
                contentDescription = "",
                modifier = Modifier
                    .size(60.dp)
                    .constrainAs(optionLogoRef) {

                        top.linkTo(parent.top)
                        bottom.linkTo(endRef.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(colorAnim.value),
                alpha = 0.2f
            )

            Text(

                text = subj.ar,
                modifier = Modifier
                    .constrainAs(optionNameRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(endRef.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                    },
                textAlign = TextAlign.Center,
                color = colorAnim.value,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = tajawal,
                fontSize = 20.sp

            )

        }
    }

}
