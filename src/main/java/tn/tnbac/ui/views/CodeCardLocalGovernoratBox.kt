/*
 * Shows codeItem.faculte.governorat.ar as small bold white text, widely letter-spaced, on a
 * Marine-coloured box that fills the height its parent allows.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal

@Composable
fun codeCardLocalGovernoratBox(codeItem : Code): Unit {
  // Width follows the text but never drops below 60 dp, so a short value still gets a box at least
  // that wide.
  Box(modifier = Modifier
    .fillMaxHeight()
    .wrapContentWidth()
    .defaultMinSize(minWidth = 60.dp)
    .background(Marine),
    contentAlignment = Alignment.Center
  ){
    // The Text also fills the full height, so the box's centring has no vertical effect. Placement
    // comes from padding instead: 3 dp top, 1 dp bottom, 6 dp start and 16 dp end. Text beyond two
    // lines is clipped.
    Text(text = codeItem.faculte.governorat.ar,
      modifier = Modifier
        .fillMaxHeight()
        .padding(start = 6.dp,
          top = 3.dp + 0.dp, end = 16.dp, bottom = 1.dp,
        ),
      color = Color.White,
      fontSize = 10.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = Tajawal,
      textAlign = TextAlign.Start,
      maxLines = 2,
      style = TextStyle(
        letterSpacing=1.5.sp
      )
    )
  }
}
