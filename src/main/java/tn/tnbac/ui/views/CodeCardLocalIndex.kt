/*
 * Renders a single-line bold turquoise label showing the given index after a hash sign, so 3
 * becomes "#3" and -1 becomes "#-1".
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.Tajawal
import tn.tnbac.ui.theme.Turquoise

@Composable
fun codeCardLocalIndex(index : Int): Unit {
    // The padding leaves 8 dp before the label and 22 dp after it. Centre alignment only shows if
    // the Text is given more width than its content.
    Text(
        text = "#$index",
        modifier = Modifier
          .padding( start = 8.dp, top = 0.dp, end = 22.dp),
        color = Turquoise,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Tajawal,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = TextStyle(
          letterSpacing = 1.5.sp
        )
    )
}
