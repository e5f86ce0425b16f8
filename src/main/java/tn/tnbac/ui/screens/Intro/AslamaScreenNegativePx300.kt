/*
 * Returns a fixed offset of minus 300 dp in pixels, so the exit slides upward.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class AslamaScreenNegativePx300(private val density: Density) : (Int) -> Int {
    override fun invoke(it: Int) = -density.run { 300.dp.roundToPx() }
}
