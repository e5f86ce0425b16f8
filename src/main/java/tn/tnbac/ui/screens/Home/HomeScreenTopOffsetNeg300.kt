/*
 * Yields minus 300 dp as whole pixels for the density, so density 1.5 gives -450.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class HomeScreenTopOffsetNeg300(
    private val density: Density
) : Function1<Int, Int> {
    override fun invoke(size: Int): Int {
        return -with(density) { 300.dp.roundToPx() }
    }
}
