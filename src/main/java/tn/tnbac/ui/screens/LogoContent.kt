/*
 * Draws the idle-state content inside a caller's ConstraintLayout: a centered header line near the
 * top and a large, faint copy of the app logo in the lower part of the area. The text is placed by
 * a fixed top margin, and the image by a percentage guideline.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.R
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal

// Header text and faded logo shown while the search text is empty
@Composable
fun ConstraintLayoutScope.LogoContent() {
    val (txtHeader, logo) = createRefs()
    // The guideline sits at 55% of the parent's height. With an 800dp parent it lands at 440dp, so
    // the logo's top links at 460dp and its bottom 20dp above the parent's bottom, which centers
    // the 180dp image in that band.
    val g1 = createGuidelineFromTop(0.55f)
    Text(
        fontSize = 20.sp,
        color = Marine,
        text = "تنجم تكتب بالعربي 🇹🇳  و بالفرنسي 🇫🇷",
        textAlign = TextAlign.Center,
        fontWeight = FontWeight.Normal,
        fontFamily =Tajawal,
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .constrainAs(
                ref = txtHeader
                , constrainBlock = {top.linkTo(parent.top, 90.dp)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                }
            )
    );
    // The 0.1 alpha and the Marine tint together turn the logo into a pale watermark in the theme
    // color.
    androidx.compose.foundation.Image(
        painter = androidx.compose.ui.res.painterResource(
            id = R.drawable.logo_app
        ),
        contentDescription = "logo",
        modifier = Modifier
            .size(180.dp)
            .constrainAs(
                ref = logo
                , constrainBlock = {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(g1, margin = 20.dp)
                    bottom.linkTo(parent.bottom, margin = 20.dp)
            }),
        alignment = androidx.compose.ui.Alignment.Center,
        alpha = 0.1f,
        colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(Marine)
    )
}
