/*
 * Draws a rounded white card for the second subject in subjs, with its border, a 20dp bottom band,
 * a faint tinted app logo and the subject's Arabic name all coloured from colorSndSubj, so a new
 * value recolours them on recomposition. The Card is given no constraints and fills the whole
 * ConstraintLayout. The logo and the name are both centred in the area between the parent top and
 * the band's top, so they overlap. A fixed light caption sits inside the card, shifted down from
 * its aligned position.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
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
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.ui.theme.tajawal

@Composable
fun AlternanceConstraintContent(
    subjs: List<Matiere>,
    colorSndSubj: State<Color>
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Only three references are created because the Card takes no constraints; it sits at the
        // layout's top-left corner and, with fillMaxSize, covers the whole area behind the other
        // elements.
        val (sndCustomizedText, imageCustomizedText, colorfullBand) = createRefs()

        Card(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color.White,
            border = BorderStroke(2.dp,colorSndSubj.value),
        ){
            Box(contentAlignment = Alignment.Center){
                // The offset moves the caption 50dp down from its centred position without
                // changing layout, so it falls below the subject name that is centred over the
                // same area.
                Text(text = "كل يوم ما بعد العيد" ,
                    modifier = Modifier.align(Alignment.Center)
                        .offset(y = 50.dp)
                    ,
                    fontSize = 20.sp ,
                    fontFamily = tajawal ,
                    fontWeight = FontWeight.Light,
                    style = LocalTextStyle.current.copy(
                        lineHeight = 29.sp,
                    ))
            }
        }
        Box(modifier = Modifier.fillMaxWidth()
            .height(20.dp).background(colorSndSubj.value)
            .constrainAs(colorfullBand){
                // Only the bottom is linked, so the 20dp full-width band hugs the bottom edge, and
                // its top becomes the lower limit for the logo and the name.
                bottom.linkTo(parent.bottom)
            })

        Image(
            painterResource(R.drawable.logo_app),
            contentDescription =  "",
            modifier = Modifier
                .size(60.dp)
                .constrainAs(imageCustomizedText) {
                    top.linkTo(parent.top)
                    // Linking to the band's top instead of the parent bottom centres the logo in
                    // the space above the band; in a 220dp-tall layout its centre lands at 100dp,
                    // not 110dp.
                    bottom.linkTo(colorfullBand.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentScale = ContentScale.Crop,
            alpha = .2f,
            colorFilter = ColorFilter.tint( colorSndSubj.value ,)
        )
        // Index 1 is read unconditionally, so a list with fewer than two subjects throws
        // IndexOutOfBoundsException during composition.
        val ar = subjs[1].ar
        Text(
            text = ar,
            modifier = Modifier
                .constrainAs(sndCustomizedText) {
                    // These are the same four links as the logo, so the name is centred exactly
                    // over it, and it is drawn above the logo because it is declared later.
                    top.linkTo(parent.top)
                    bottom.linkTo(colorfullBand.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = colorSndSubj.value,
            fontSize = 25.sp ,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = tajawal ,
            textAlign = TextAlign.Center,
            lineHeight = 29.sp

        )




    }


}
