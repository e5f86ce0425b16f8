package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Helper for cards offset
private fun dp100ToPx(density: Density): Int = with(density) { 100.dp.roundToPx() }
