/*
 * Returns 100 dp in whole pixels for any input, e.g. 200 at density 2.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class PositiveOffsetPx(private val density: Density) : (Int) -> Int {
    override fun invoke(value: Int) = with(density) { 100.dp.roundToPx() }
}
