/*
 * Draws the university's abrev as centered, white, extra-bold text in the varelaRound font;
 * implementing the composable function type lets an instance be passed wherever a @Composable ()
 * -> Unit content slot is expected.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.fromBook.Universite
import tn.tnbac.ui.theme.varelaRound

internal class UniversiteCardAbrevText(private val universite: Universite)
    : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // Padding adds 8dp on each side and 2dp above and below; the background is transparent, so
        // the colour behind the white text comes from the container.
        Text(
            text = universite.abrev,
            modifier = Modifier
                .padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 2.dp)
                .background(color = Color.Transparent),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = varelaRound,
            letterSpacing = 1.5.sp,
            textAlign = TextAlign.Center
        )
    }
}
