/*
 * Maps any full height to a fixed 40 dp, rounded to pixels with the given density.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class CitiesParamsLambdaB(private val density: Density) : Function1<Int, Int> {
    override fun invoke(fullHeight: Int): Int {
        val px = density.run { Dp(40f).roundToPx() }
        return px
    }
}
