/*
 * Draws a single amber heading label for the score calculation screen.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.tajawal

@Composable
@Suppress("unused")
internal fun ScoreCalcScreenLambda1() {
    // Bold 14 sp tajawal text with 16 dp side padding, 4 dp above and 2 dp below, leaving more
    // space over the label than under it.
    Text(
        "إختيار غير مُتاح :",
        modifier = Modifier.padding(
            start = 16.dp,
            top = 4.dp,
            end = 16.dp,
            bottom = 2.dp
        ),
        color = amber,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal
    )
}
