/*
 * Returns -300 dp as rounded pixels; density 2 gives -600.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private fun cardsTopOffset(density: Density): Int = with(density) { -300.dp.roundToPx() }
