/*
 * Shows a small white test badge when the given Disp has its test flag set, and emits nothing
 * otherwise.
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
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.ui.theme.tajawal

@Composable
fun TestLabel(
    disP: Disp
) {
    // When test is false nothing is emitted, so the badge takes no space in its parent.
    if (disP.test) {
        // fillMaxHeight with centre alignment keeps the text vertically centred across the full
        // height the parent allows.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxHeight()
        ) {
            // The 8 dp start and end padding gives the text room on both sides, and the 2 dp
            // bottom padding lifts it slightly above centre.
            Text(
                text = "إختبار Test",
                modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 2.dp),
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = tajawal,
                textAlign = TextAlign.Start,
                lineHeight = 15.sp,
                style = TextStyle(letterSpacing = 1.5.sp)
            )
        }
    }
}
