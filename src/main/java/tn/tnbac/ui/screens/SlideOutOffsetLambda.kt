/*
 * Supplies a fixed 40 dp target offset, in pixels, for a vertical slide-out.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class SlideOutOffsetLambda(private val density: Density) : (Int) -> Int {
    /**
     * The positive value moves content downward as it leaves, whatever its height.
     */
    override fun invoke(fullHeight: Int) = with(density) { 40.dp.roundToPx() }
}
