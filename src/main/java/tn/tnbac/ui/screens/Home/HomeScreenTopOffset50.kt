/*
 * Yields 50 dp as whole pixels for the given density, so density 3.0 gives 150.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class HomeScreenTopOffset50(
    private val density: Density
) : Function1<Int, Int> {
    override fun invoke(size: Int): Int {
        return with(density) { 50.dp.roundToPx() }
    }
}
