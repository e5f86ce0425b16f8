/*
 * Converts a fixed 40dp to rounded pixels; density 4.0 gives 160.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private class DpToPx40H(private val density: Density) : (Int) -> Int {
    override fun invoke(size: Int) = with(density) { 40.dp.roundToPx() }
}
