/*
 * Draws a vertically centered row holding an empty white circle ringed in Marine, followed by a
 * bold Arabic label in Marine and Tajawal; it takes no input and keeps no state.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal

internal object AboutFacultyScreenLambda12 {
  @Composable
  operator fun invoke() {
      Row(modifier = Modifier.wrapContentSize(), verticalAlignment =
        Alignment.CenterVertically) {
        // The Card gets an empty content block, so it appears only as a 33 dp white disc with a 1
        // dp Marine outline.
        Card(modifier = Modifier.size(33.dp), shape = CircleShape, border =
            BorderStroke(width = 1.dp, color = Marine), backgroundColor =
            Color.White) {
        }
        // Explicit color, size, font and weight take precedence over the style, which here adds
        // only 2 sp letter spacing.
        Text(text = "الفاكس", modifier = Modifier.padding(start = 8.dp, top = 2.dp, end = 12.dp,
            bottom = 2.dp), color = Marine, fontSize = 18.sp, fontFamily = Tajawal,
            fontWeight = FontWeight.Bold, style = TextStyle(letterSpacing = 2.sp))
      }
  }
}
