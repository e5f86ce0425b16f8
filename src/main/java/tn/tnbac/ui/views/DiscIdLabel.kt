/*
 * Draws a discipline's id as a compact one-line label in white, extra-bold text. The class is
 * itself a composable function, so it composes only when invoked.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.ui.theme.varelaRound

/**
 * Implementing the composable function type lets an instance be passed wherever a composable
 * lambda slot is expected, and `disp` is re-read on each composition.
 */
class DiscIdLabel(private val disp: Disp):@Composable ()->Unit{
    @Composable
    override fun invoke() {
        // Shows the id with "++" appended, e.g. id "7" renders as "7++".
        val discId = "${disp.id}++"
        // Long ids stay on one line because `maxLines` is 1, and the padding is 8dp at the sides
        // and 2dp top and bottom.
        Text(text = discId,
            modifier= Modifier.padding(start = 8.dp,
                top = 2.dp, end = 8.dp, bottom = 2.dp),
            color= Color.White,

            fontSize = 14.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = varelaRound,
            maxLines = 1,
            style = TextStyle(
                letterSpacing = 1.2.sp
            )
        )
    }
}
