/*
 * Renders a fixed single-line label in white, extra-bold 14sp tajawal text, padded 8dp
 * horizontally and 2dp vertically.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.tajawal

@Composable
fun DisciplineCardLambda1() {
    // Explicit color, size, weight and family take precedence over the style argument, so style
    // only supplies the 1.2sp letter spacing.
    Text(
        text = "\u0627\u0644\u06407% \u0645\u062a\u0648\u0641\u0631\u0629", modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = tajawal,
        maxLines = 1,
        style = TextStyle(letterSpacing = 1.2.sp)
    )
}
