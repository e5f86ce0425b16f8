package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Always 40dp in pixels; the argument is ignored.
private class DpToPx40A(private val density: Density) : (Int) -> Int {
    /**
     * At density 2.5 this gives 100 px, whatever size is passed.
     */
    override fun invoke(size: Int) = with(density) { 40.dp.roundToPx() }
}
