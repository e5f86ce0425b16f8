/*
 * Holds a composable lambda that draws one bold 14sp Tajawal label in the Amber theme colour, with
 * its text written as Unicode escapes.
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

/**
 * The top padding here is 4dp, while the Marine labels in this package use 2dp.
 */
internal val lastScoresScreenLambda1: @Composable () -> Unit = {
    Text(
        text = "\u0645\u0650\u0640\u0627\u0644\u0644\u0650\u0640\u062e\u0631 :",
        modifier = Modifier.Companion.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 2.dp),
        color = Amber,
        fontSize = 14.sp,
        fontWeight = FontWeight.Companion.Bold,
        fontFamily = Tajawal,
    )
}
