/*
 * Converts a fixed 100 dp to pixels for the current density, whatever size is passed in; at
 * density 2.0 it returns 200.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private class HeaderPx100(private val density: Density) : (Int) -> Int {
    override fun invoke(fullSize: Int): Int {
        return density.run { 100.dp.roundToPx() }
    }

}
