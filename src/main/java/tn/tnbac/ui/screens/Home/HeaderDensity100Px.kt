/*
 * Returns 100 dp converted to whole pixels with the held density, ignoring the container width it
 * receives.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class HeaderDensity100Px(
    private val density: Density
) : (Int) -> Int {
    override fun invoke(containerWidthPx: Int): Int {
        return with(density) { 100.dp.roundToPx() }
    }
}
