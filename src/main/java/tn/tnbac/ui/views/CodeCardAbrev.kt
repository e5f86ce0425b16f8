/*
 * Shows the faculty abbreviation of a code as a centred line of extra-bold marine text in the
 * tajawal font.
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
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

@Composable
fun CodeCardAbrev(code: Code) {

    // With maxLines = 1 a long abbreviation is cut rather than wrapped, so the text never grows
    // beyond one line plus 2 dp of vertical padding.
    Text(
        text = code.faculte.abrev,
        modifier = Modifier.padding(
            start = 6.dp, top = 1.dp, end = 6.dp, bottom = 1.dp
        ),
        color = marine,
        fontSize = 14.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = tajawal,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = TextStyle(
            letterSpacing = 1.2.sp
        )
    )
}
