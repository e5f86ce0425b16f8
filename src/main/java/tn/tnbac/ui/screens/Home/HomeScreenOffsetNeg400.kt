/*
 * Yields minus 400 dp as whole pixels for the density, so density 2.0 gives -800.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class HomeScreenOffsetNeg400(
    private val density: Density
) : Function1<Int, Int> {
    override fun invoke(size: Int): Int {
        return -with(density) { 400.dp.roundToPx() }
    }
}
