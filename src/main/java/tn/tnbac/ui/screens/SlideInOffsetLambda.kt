/*
 * Supplies a fixed 40 dp starting offset, in pixels, for a vertical slide-in.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class SlideInOffsetLambda(private val density: Density) : (Int) -> Int {
    /**
     * fullHeight is ignored, so at density 2.0 this returns 80 px.
     */
    override fun invoke(fullHeight: Int) = with(density) { 40.dp.roundToPx() }
}
