/*
 * This is 400dp rounded to whole pixels, so density 2.0 gives 800.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal fun OffsetPx(density: Density): Int = with(density) { 400.dp.roundToPx() }
