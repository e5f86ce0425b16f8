/*
 * Draws a header inside a full-size ConstraintLayout. A white semi-oval band, 140 dp tall, is
 * pinned to the top. Over it sit a faint logo tinted with the principal colour and a title pinned
 * to the bottom-right area. Both the tint and the title colour read colorPrincipal.value during
 * composition, so a change to that State recomposes them.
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
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import tn.tnbac.R
import tn.tnbac.ui.shapes.SemiOvalShape
import tn.tnbac.ui.theme.tajawal

class SessionDialogLayout(
    private val colorPrincipal: State<Color>
) {
    @Composable
    operator fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {

            // The three references are destructured from one createRefs call, and each is bound by
            // exactly one constrainAs below.
            val (containerTextlogo,logo,kontKont) = createRefs()

            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(140.dp)
                        .graphicsLayer { clip = true
                            shape = SemiOvalShape()
                            // A zero elevation means no shadow is drawn under the clipped shape.
                            shadowElevation  = 0.dp.toPx()
                        }
                        .background(Color.White)
                        .constrainAs(kontKont) {
                            top.linkTo(parent.top)
                        }
            )
            // The logo's constrainAs block is empty, so it has no links of its own. It still
            // serves as the start anchor for the title.
            Image(painter = painterResource(id = R.drawable.logo_app),
                contentDescription = "",
                modifier = Modifier
                    .size(90.dp)
                    .constrainAs(logo){},
                contentScale = ContentScale.Crop,
                alpha = 0.2f,
                colorFilter = ColorFilter.tint(color = colorPrincipal.value)
            )
            // The title runs from 16 dp past the logo's start to the parent's end, and
            // fillToConstraints gives it that full span. TextAlign.Center then centres the words
            // inside this span, not across the whole screen.
            Text(
                text = "الدّورة الرئيسية",
                fontSize = 25.sp,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
                fontFamily = tajawal,
                color = colorPrincipal.value,
                modifier = Modifier.constrainAs(containerTextlogo){
                    end.linkTo(parent.end)
                    start.linkTo(logo.start, margin = 16.dp)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints

                },
            )

        }
    }
}
