/*
 * Returns 50 dp converted to whole pixels with the held density, ignoring the content width it
 * receives.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class HeaderDensity50Px(
    private val density: Density
) : (Int) -> Int  {
    override fun invoke(contentWidthPx: Int): Int {
        return with(density) { 50.dp.roundToPx() }
    }
}
