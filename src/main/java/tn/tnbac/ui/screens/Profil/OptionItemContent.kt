/*
 * Draws one option card in the profile option dialog: a white semi-oval backdrop across the top 90
 * dp, a faded logo for the subject, and the subject's ar text centered over it. The logo and the
 * text share one animated color driven by isOptionClicked, the state that OptionDialogClickAction
 * sets. That color is compared against the option read back through ficheFromPaper, so the card's
 * look follows the stored choice.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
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
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.getOptionLogo
import tn.tnbac.ui.shapes.SemiOvalShape
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

private class OptionItemContent(
    private val isOptionClicked: MutableState<Boolean>,
    private val subj: Matiere
) : @Composable () -> Unit {
    /**
     * Before any click, every card is marine. After a click, ficheFromPaper is read again on each
     * recomposition, so only the card equal to the stored option stays marine. With a 40 ms delay
     * and a 50 ms tween, the color settles about 90 ms after the click, well inside the 700 ms
     * wait before the dialog toggles.
     */
    @Composable
    override fun invoke() {
        // Once an option is clicked, only the chosen one keeps the highlight color
        val color by animateColorAsState(
            targetValue = if (isOptionClicked.value)
                if (ficheFromPaper().option == subj) marine else Color.LightGray
            else marine,
            animationSpec = tween(durationMillis = 50, delayMillis = 40, easing = LinearOutSlowInEasing)
        )
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The back box is pinned only to the top. Its width comes from fillMaxWidth.
            val (optionName, logo, back) = createRefs()
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
                .graphicsLayer {
                    // Clipping to the shape makes the white background and the shadow follow the
                    // semi-oval outline instead of a rectangle.
                    this.clip = true
                    this.shape = SemiOvalShape()
                    // toPx is available here because the graphicsLayer block runs with a Density
                    // receiver.
                    shadowElevation = 2.dp.toPx()
                }
                .background(Color.White)
                .constrainAs(back) {
                    top.linkTo(parent.top)
                })
            // With 20% alpha and a tint in the animated color, the logo sits as a faint watermark
            // behind the name.
            Image(painter = painterResource(id = getOptionLogo(subj)),
                contentDescription = "",
                modifier = Modifier
                    .size(60.dp)
                    .padding(bottom = 0.dp)
                    .constrainAs(logo) {
                        top.linkTo(parent.top)
                        // Linking to both top and bottom centers the logo vertically. The 15 dp
                        // bottom margin lifts it slightly above the text, which uses 10 dp.
                        bottom.linkTo(parent.bottom, margin = 15.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                contentScale = ContentScale.Crop,
                alpha = 0.2f,
                colorFilter = ColorFilter.tint(color = color)
            )



            // The text uses the same animated color as the logo, so both change together after a
            // click.
            Text(
                text = subj.ar,
                modifier = Modifier
                    .constrainAs(optionName) {


                        top.linkTo(parent.top)


                        bottom.linkTo(parent.bottom, margin = 10.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)


                    },
                color = color,
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center
            )
        }
    }
}
