/*
 * Holds a composable lambda that draws a short bold heading in Marine, 14sp Tajawal, followed by a
 * colon.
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
 * Only the text differs from the other Marine headings, so a style change must be repeated in each
 * of these lambdas.
 */
internal val lastScoresScreenLambda6: @Composable () -> Unit = {
    Text(
        text = "الفارق :",
        modifier = Modifier.Companion.padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 2.dp),
        color = Marine,
        fontSize = 14.sp,
        fontWeight = FontWeight.Companion.Bold,
        fontFamily = Tajawal,
    )
}
