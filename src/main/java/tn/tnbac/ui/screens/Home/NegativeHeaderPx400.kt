/*
 * Returns minus 400 dp in pixels for the current density, whatever fullSize is; at density 2.0 it
 * gives -800.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private class NegativeHeaderPx400(private val density: Density) : (Int) -> Int {
    override fun invoke(fullSize: Int): Int {
        return -density.run { 400.dp.roundToPx() }
    }

}
