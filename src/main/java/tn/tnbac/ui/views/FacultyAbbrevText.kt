/*
 * Renders a code item's faculty abbreviation as a single bold, centered line in the theme's marine
 * color and tajawal font.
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

class FacultyAbbrevText(private val codeItem: Code) {

    @Composable
    operator fun invoke() {
        // maxLines = 1 stops a long abbreviation from wrapping. Padding of 6 dp horizontally and 1
        // dp vertically, plus 1.2 sp letter spacing, space it out.
        Text(
            text = codeItem.faculte.abrev, modifier = Modifier.padding(6.dp, 1.dp),
            color = marine, fontSize = 14.sp, fontWeight = FontWeight.ExtraBold, fontFamily = tajawal,
            textAlign = TextAlign.Center, maxLines = 1, style = TextStyle(letterSpacing = 1.2.sp)
        )
    }
}
