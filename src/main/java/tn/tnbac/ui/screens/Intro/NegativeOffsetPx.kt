/*
 * This is 400dp in whole pixels, negated, so density 2.0 gives -800.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal fun NegativeOffsetPx(density: Density): Int = -with(density) { 400.dp.roundToPx() }
