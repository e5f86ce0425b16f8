/*
 * Draws a marine heading label that matches the `lambda-5` heading in colour, size, weight and
 * padding.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

@Composable
@Suppress("unused")
internal fun ScoreCalcScreenLambda4() {
    // Top padding is 2 dp here rather than the 4 dp of the amber and white labels, so this heading
    // sits closer to the content above it.
    Text("صِيغة الإحتساب :",
        modifier = Modifier.padding(
            start = 16.dp,
            top = 2.dp,
            end = 16.dp,
            bottom = 2.dp
        ),
        color = marine,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal
    )
}
