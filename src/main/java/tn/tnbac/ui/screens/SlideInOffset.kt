/*
 * Gives a fixed 40 dp slide offset in pixels and ignores fullHeight; at density 3.0 this is 120
 * px.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class SlideInOffset(private val density: Density) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return with(density) { 40.dp.roundToPx() }
    }
}
