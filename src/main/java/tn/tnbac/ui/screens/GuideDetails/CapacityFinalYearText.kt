/*
 * Shows a two-digit year as a full year in bold amber Tajawal text at 14 sp, padded 8 dp at the
 * sides and 2 dp at the top and bottom.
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
internal fun CapacityFinalYearText(year: Int) {

    // 99 marks an unknown year and prints "?"; any other value has 2000 added, so 24 becomes
    // "2024".
    Text(
        text = if(year == 99) "?" else "${year + 2000}",
        Modifier
            .padding(
                start = 8.dp,
                top = 2.dp,
                end = 8.dp,
                bottom = 2.dp
            ),
        color = amber,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal,
    )
}
