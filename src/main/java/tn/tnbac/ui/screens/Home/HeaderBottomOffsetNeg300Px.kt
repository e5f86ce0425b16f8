/*
 * Returns a fixed offset of minus 300 dp in whole pixels, ignoring the container height it
 * receives.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class HeaderBottomOffsetNeg300Px(
    private val density: Density
) : (Int) -> Int {
    override fun invoke(containerHeightPx: Int): Int {
        return -with(density) { 300.dp.roundToPx() }
    }
}
