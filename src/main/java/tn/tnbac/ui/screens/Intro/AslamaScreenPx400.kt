/*
 * Returns a fixed offset of 400 dp in pixels, so the message starts below its place.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class AslamaScreenPx400(private val density: Density) : (Int) -> Int {
    override fun invoke(it: Int) = density.run { 400.dp.roundToPx() }
}
