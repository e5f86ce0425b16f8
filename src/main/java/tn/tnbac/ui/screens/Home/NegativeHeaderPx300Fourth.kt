/*
 * Returns the negated pixel size of 300 dp, whatever fullSize is; at density 2.0 this yields -600.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private class NegativeHeaderPx300Fourth(private val density: Density) : (Int) -> Int {
    override fun invoke(fullSize: Int): Int {
        return -density.run { 300.dp.roundToPx() }
    }

}
