/*
 * Draws a year as bold 14sp Amber text in Tajawal, padded 8dp on each side and 2dp above and
 * below.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.Amber
import tn.tnbac.ui.theme.Tajawal

class DispCapacityYearText(
    private val year: Int?
    ): @Composable ()->Unit{
    @Composable
    override fun invoke() {
        // A year of 24 gives 24 + 2000, shown as "2024"; a year of 99 skips the sum and shows "?".
        Text(
            // 99 marks an unknown year; other values are offsets from 2000
            text = if (year == 99) "?" else (year!! + 2000).toString(),
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 2.dp, bottom = 2.dp),
            color = Amber,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Tajawal
        )
    }
}
