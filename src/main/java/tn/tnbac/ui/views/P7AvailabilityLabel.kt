/*
 * Shows a small white, extra-bold label, vertically centred in the full height it is given, only
 * when the flag is true.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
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
import tn.tnbac.ui.theme.tajawal

@Composable
fun P7AvailabilityLabel(isP7Available: Boolean) {
    // When the flag is false nothing is composed, so the label takes no space in its parent.
    if (isP7Available) {
        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // Only the letter spacing comes from the style; the explicit size, weight, font,
            // colour and line height arguments take precedence over any style values.
            Text(
                modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 1.dp),
                text = "الـ7% متوفرة",
                fontSize = 10.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = tajawal,
                textAlign = TextAlign.Start,
                color = Color.White,
                lineHeight = 15.sp,
                style = TextStyle(
                    letterSpacing = 1.5.sp
                )
            )
        }
    }
}
