/*
 * Draws one white heading label, set apart from the amber and marine labels by its colour and its
 * extra-bold weight.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.tajawal

@Composable
@Suppress("unused")
internal fun ScoreCalcScreenLambda2() {
    // Uses the same 16, 4, 16, 2 dp padding and 14 sp size as the amber labels, so these headings
    // line up with each other.
    Text(
        "ملاحظة :", modifier = Modifier.padding(
            start = 16.dp,
            top = 4.dp,
            end = 16.dp,
            bottom = 2.dp
        ),
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = tajawal
    )
}
