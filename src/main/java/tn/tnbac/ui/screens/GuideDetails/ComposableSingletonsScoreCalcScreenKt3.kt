/*
 * Draws an amber heading label styled exactly like ScoreCalcScreenLambda1; only the text differs.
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
internal fun ScoreCalcScreenLambda3() {
    // Colour, size, weight and the 4 dp top padding match ScoreCalcScreenLambda1, so both amber
    // headings look alike; changing one alone breaks that match.
    Text(
        "مِـاللِـخر :",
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
