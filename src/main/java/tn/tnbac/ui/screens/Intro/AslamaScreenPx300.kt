/*
 * Returns a fixed offset of 300 dp in pixels, so the button starts below its place.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class AslamaScreenPx300(private val density: Density) : (Int) -> Int {
    override fun invoke(it: Int) = density.run { 300.dp.roundToPx() }
}
