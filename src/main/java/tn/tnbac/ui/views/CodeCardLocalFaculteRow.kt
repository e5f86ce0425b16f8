/*
 * Draws a horizontal row holding an amber-tinted pin icon inside a small white circle, followed by
 * codeItem.faculte.ar in bold white Tajawal text.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.ui.theme.AmberDark
import tn.tnbac.ui.theme.Tajawal

/**
 * Only codeItem.faculte.ar is read. In the icon's modifier chain, the outer 4 dp padding comes
 * before size, so the 15 dp white circle sits 4 dp from its neighbours. The inner 2 dp padding
 * leaves the tinted pin drawn 11 dp across inside that circle.
 */
@Composable
fun codeCardLocalFaculteRow(codeItem : Code): Unit {
    // wrapContentSize keeps the row only as large as its children, and the 10 dp start padding
    // offsets it from what precedes it.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(start = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // pin to location
      Image(
        painter = painterResource(id = R.drawable.logo_pin),
        contentDescription = "logo pin",
        modifier = Modifier
          .padding(4.dp)
          .size(15.dp)
          .clip(CircleShape)
          .background(Color.White)
          .padding(2.dp),
        colorFilter = ColorFilter.tint(color = AmberDark)
      )
      // The two padding calls add up: start 2+2=4 dp, top 0+2=2 dp, end 8+2=10 dp, bottom 2+2=4
      // dp. A long name wraps once it reaches the available width, and anything past three lines
      // is cut off.
      Text(
        text = codeItem.faculte.ar,
        modifier = Modifier
          .padding( start = 2.dp, top = 0.dp, end = 8.dp, bottom = 2.dp)
          .padding(2.dp),
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Tajawal,
        textAlign = TextAlign.Start,
        lineHeight = 15.sp,
        maxLines = 3,
        style = TextStyle(
          letterSpacing = 0.5.sp,
        )
      )
    }
}
