/*
 * Holds a composable lambda that renders one bold Marine heading in 14sp Tajawal, with text ending
 * in a colon.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal

/**
 * The padding is 16dp at start and end and 2dp at top and bottom, identical to the sibling Marine
 * headings, so their stacked labels align.
 */
internal val lastScoresScreenLambda4: @Composable () -> Unit = {
    Text(
        text = "سكورات التخصص :",
        modifier = Modifier.Companion.padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 2.dp),
        color = Marine,
        fontSize = 14.sp,
        fontWeight = FontWeight.Companion.Bold,
        fontFamily = Tajawal,
    )
}
