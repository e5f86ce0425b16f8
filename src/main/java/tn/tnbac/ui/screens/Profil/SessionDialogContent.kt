/*
 * Draws a dialog header as a white, rounded, shadowed card with a faint tinted logo and a bold
 * centred title laid over it. Both the logo tint and the title colour read the caller's
 * `State<Color>` during composition, so they recompose when that state changes. Children are drawn
 * in declaration order, so the card sits underneath the logo, and the title is on top.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import tn.tnbac.R
import tn.tnbac.ui.theme.tajawal

@Composable
fun SessionDialogContent(colorControl : State<Color>)
{
    ConstraintLayout(modifier = Modifier.fillMaxSize())
    {
        // The box's constraint block is empty, so ConstraintLayout places it at the parent's
        // top-start. It is not centred like the logo and title.
        val (title,logo,box) = createRefs()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .graphicsLayer {
                    clip = true
                    shape = RoundedCornerShape(10.dp)
                    shadowElevation = 30f

                }
                .background(Color.White)
                .constrainAs(box)
                {

                }
        )

        Image(
            painter = painterResource(id = R.drawable.logo_app),
            contentDescription = "",
            modifier = Modifier.size(90.dp).constrainAs(logo)
            {
                // Linking top and bottom with a 15.dp bottom margin centres the logo 7.5.dp above
                // the parent's vertical middle. The parent fills the screen, so this is not the
                // card's middle.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom, margin = 15.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            contentScale = ContentScale.Crop,
            alpha = 0.2f,
            colorFilter = ColorFilter.tint(colorControl.value)

        )

        Text(
            text = "دورة المراقبة",
            modifier = Modifier
                .constrainAs(title)
                {
                    // The 10.dp bottom margin lifts the title 5.dp above the parent's centre, so
                    // it is not exactly concentric with the logo.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom, margin = 10.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = colorControl.value,
            fontSize = 25.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center
        )

    }
}
