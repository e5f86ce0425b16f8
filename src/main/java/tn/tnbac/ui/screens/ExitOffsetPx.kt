/*
 * Converts a fixed 40 dp slide offset to pixels for the current density, ignoring the full height
 * it is given.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class ExitOffsetPx(private val density: Density) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return with(density) { 40.dp.roundToPx() }
    }
}
