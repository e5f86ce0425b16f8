/*
 * Composable function object that shows the fiche's section, taken from section.ar, as a bold 14sp
 * title in the marine color and tajawal font.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * Renders the Arabic section title of the fiche.
 */
internal class NotesInfosHeaderText(private val fiche: Fiche) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The label is built by interpolation: a fixed Arabic prefix, then section.ar, then a
        // colon. Padding is 16dp horizontally and 2dp vertically.
        Text(
            text = "شعبة ${fiche.section.ar} :",
            modifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 2.dp),
            color = marine,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal
        )
    }
}
