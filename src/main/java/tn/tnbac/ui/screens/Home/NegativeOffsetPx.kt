/*
 * Returns minus 300 dp in whole pixels for any input, e.g. -600 at density 2.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class NegativeOffsetPx(private val density: Density) : (Int) -> Int {
    override fun invoke(value: Int) = -with(density) { 300.dp.roundToPx() }
}
