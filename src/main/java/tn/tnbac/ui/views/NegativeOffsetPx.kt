/*
 * Returns a fixed negative offset of 40 dp in pixels and ignores fullSize; at density 2 it yields
 * -80.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class NegativeOffsetPx(private val density: Density) : (Int) -> Int {
    override fun invoke(fullSize: Int): Int {
        return -with(density) { 40.dp.roundToPx() }
    }
}
