/*
 * Shows the abrev of a Faculte as one padded, extra-bold line of text in the Marine colour and
 * VarelaRound font.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.VarelaRound

@Composable
fun FaculteAbrevText(faculte: Faculte) {
    // The colour, size, weight and font given as parameters take precedence over style, which adds
    // only the 1.2 sp letter spacing. With maxLines = 1, a long value stays on one line and is cut
    // off by the default clip overflow.
    Text(
        text = faculte.abrev,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),

        color = Marine,
        fontSize = 16.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = VarelaRound,
        maxLines = 1,
        style = TextStyle(letterSpacing = 1.2.sp)
    )
}
