/*
 * Offset function that ignores the width it gets and returns minus half of size, read as dp, in
 * pixels.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private class HalfSizeOffset(
    private val density: Density,
    private val size: Float,
) : (Int) -> Int {
    /**
     * Size 40 gives -20 dp, which is -40 px at density 2.
     */
    override fun invoke(width: Int): Int = with(density) {
        (size * -0.5).toFloat().dp.roundToPx()
    }
}
