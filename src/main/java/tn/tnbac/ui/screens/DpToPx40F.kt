/*
 * Converts a fixed 40dp to rounded pixels; density 1.0 gives 40.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private class DpToPx40F(private val density: Density) : (Int) -> Int {
    override fun invoke(size: Int) = with(density) { 40.dp.roundToPx() }
}
