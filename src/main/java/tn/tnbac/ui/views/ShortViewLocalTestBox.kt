/*
 * Shows the test label for a Disp: nothing when disP.test is false, otherwise a box that fills the
 * height and centres white extra-bold text. Its invoke is a plain composable rather than a
 * LazyItemScope extension, so ShortViewLocalRedCard can call it from inside its Card.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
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

class ShortViewLocalTestBox(private val disP: Disp) {
    @Composable
    operator fun invoke() {
        if (disP.test) Box(
            Modifier.fillMaxHeight(), contentAlignment = Alignment.Center
        ) {
            // The positional arguments are text, modifier, color and fontSize; the padding is 8dp
            // at the start and end and 2dp at the bottom.
            Text(
                "إختبار Test", Modifier.padding(8.dp, 0.dp, 8.dp, 2.dp), Color.White, 10.sp,
                fontWeight = FontWeight.ExtraBold, fontFamily = tajawal, textAlign = TextAlign.Start,
                lineHeight = 15.sp, style = TextStyle(letterSpacing = 1.5.sp)
            )
        }
    }
}
