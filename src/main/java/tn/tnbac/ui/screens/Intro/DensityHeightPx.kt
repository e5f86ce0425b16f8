/*
 * Converts a fixed 300dp to pixels with the given density and ignores its Int argument; at density
 * 2.0 it returns 600.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class DensityHeightPx(private val density: Density) : (Int) -> Int {
    override fun invoke(p1: Int): Int {
        return density.run { 300.dp.roundToPx() }
    }
}
