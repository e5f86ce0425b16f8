/*
 * Holds a composable lambda that draws one Marine-coloured, bold, 14sp Tajawal text heading ending
 * with a colon.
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
 * Start and end follow the Compose layout direction, so in a right-to-left layout the 16dp start
 * inset falls on the right side.
 */
internal val lastScoresScreenLambda5: @Composable () -> Unit = {
    Text(
        text = "آخر و أوّل سكور :",
        modifier = Modifier.Companion.padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 2.dp),
        color = Marine,
        fontSize = 14.sp,
        fontWeight = FontWeight.Companion.Bold,
        fontFamily = Tajawal,
    )
}
