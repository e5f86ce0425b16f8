/*
 * Shows a faculty's abbreviation as one line of extra-bold, letter-spaced marine text in the
 * varelaRound font; the faculty card places it inside its abbreviation tag.
 */
package tn.tnbac.ui.views

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.varelaRound

@Composable
internal fun FaculteAbrevText(faculte: Faculte)
{
    // maxLines = 1 keeps a long abbreviation from wrapping onto a second line inside the small
    // tag, and the padding gives the tag its inner spacing.
    Text(text = faculte.abrev,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        color = marine,
        fontSize = 14.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = varelaRound,
        maxLines = 1,
        style = TextStyle(letterSpacing = 1.2.sp))
}
