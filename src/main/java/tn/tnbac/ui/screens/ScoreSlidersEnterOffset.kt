/*
 * Slide offset function that ignores its argument and returns 40 dp as pixels for its density; at
 * density 2.0 it returns 80.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private class ScoreSlidersEnterOffset(private val density: Density) : (Int) -> Int {
    override fun invoke(it: Int): Int = with(density) { 40.dp.roundToPx() }
}
