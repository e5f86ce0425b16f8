/*
 * Named colours and two Material cards for the home board. Card_Item fixes the card's size, paints
 * a linear gradient behind its column in drawBehind with end points computed from the angle, and
 * stacks the icon, bold text and optional year in the centre. Card_Title shows one title on the
 * marine background inside a two-colour gradient border.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.cos
import kotlin.math.sin
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

// The CSS colours of the home cards
internal val whitesmoke = Color(0xFFF5F5F5)
internal val orchid = Color(0xFFDA70D6)
internal val lightcoral = Color(0xFFF08080)
internal val lightyellow = Color(0xFFFFFFE0)
internal val olivedrab = Color(0xFF6B8E23)
internal val springgreen = Color(0xFF00FF7F)
internal val darkgoldenrod = Color(0xFFB8860B)
internal val lemonchiffon = Color(0xFFFFFACD)
internal val moccasin = Color(0xFFFFE4B5)
internal val goldenrod = Color(0xFFDAA520)
internal val aqua = Color(0xFF00FFFF)
internal val lavenderblush = Color(0xFFFFF0F5)
internal val lavender = Color(0xFFE6E6FA)
internal val dodgerblue = Color(0xFF1E90FF)
internal val orange = Color(0xFFFFA500)
internal val navajowhite = Color(0xFFFFDEAD)

/**
 * A board card: the icon above the text, on a gradient from color1 to color2 drawn along angle
 * (degrees), with an optional year under the text.
 */
@Composable
fun Card_Item(
    modifier: Modifier,
    iconResId: Int,
    contentDescription: String,
    text: String,
    textColor: Color,
    color1: Color,
    color2: Color,
    borderColor: Color,
    angle: Int,
    SizeIcon: Dp,
    year: String?
) {
    // The padding comes before size, so it acts as an 8dp margin around a card of 150 by 130 dp.
    Card(
        modifier = modifier.padding(8.dp).size(150.dp, 130.dp),
        shape = RoundedCornerShape(15.dp),
        border = BorderStroke(2.dp, borderColor)
    ) {
        Column(
            modifier = Modifier.fillMaxSize().drawBehind {
                val a = Math.toRadians(angle.toDouble())
                // d is a unit vector at the angle, scaled to half the larger side, and the
                // gradient runs from center - d to center + d. At angle 0 on a 150 by 130 dp card
                // it spans the full width left to right; at 90 it runs downward, since y grows
                // down, over 150 dp, so it starts and ends 10 dp beyond the top and bottom edges.
                val d = Offset(cos(a).toFloat(), sin(a).toFloat()) * (size.maxDimension / 2)
                drawRect(Brush.linearGradient(listOf(color1, color2), center - d, center + d))
            },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(painterResource(iconResId), contentDescription, Modifier.size(SizeIcon))
            Text(text, Modifier.padding(top = 8.dp), color = textColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal, textAlign = TextAlign.Center)
            // A null year leaves out the second line of text.
            if (year != null) Text(year, color = textColor, fontSize = 12.sp, fontFamily = tajawal)
        }
    }
}

/** A wide marine card holding a title, framed by a gradient from strokeColor1 to strokeColor2. */
@Composable
fun Card_Title(
    modifier: Modifier,
    text: String,
    strokeColor1: Color,
    strokeColor2: Color,
    textColor: Color,
    width: Dp
) {
    // Only the width is fixed; the height follows the text and its 16dp padding.
    Card(
        modifier = modifier.padding(8.dp).width(width),
        shape = RoundedCornerShape(15.dp),
        backgroundColor = marine,
        border = BorderStroke(2.dp, Brush.horizontalGradient(listOf(strokeColor1, strokeColor2)))
    ) {
        Text(text, Modifier.padding(16.dp), color = textColor, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal, textAlign = TextAlign.Center)
    }
}
