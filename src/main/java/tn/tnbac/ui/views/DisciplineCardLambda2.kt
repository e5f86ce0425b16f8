/*
 * Renders a fixed label mixing Arabic and Latin script as one white, extra-bold 14sp line in the
 * tajawal font.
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
fun DisciplineCardLambda2() {
    // With maxLines = 1 and the default clip overflow, text wider than the available space is cut
    // off rather than wrapped.
    Text(
        text = "إختبار Test", modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = tajawal,
        maxLines = 1,
        style = TextStyle(letterSpacing = 1.2.sp)
    )
}
