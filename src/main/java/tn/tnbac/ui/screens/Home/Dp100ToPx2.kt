package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Reusable offsets
internal fun Dp100ToPx2(density: Density): (Int) -> Int = { with(density) { 100.dp.roundToPx() } }
