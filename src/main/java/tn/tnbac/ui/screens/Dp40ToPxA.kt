/*
 * Maps any height argument to 40 dp, rounded to whole pixels under the held density.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private class Dp40ToPxA(
  private val density: Density
) : Function1<Int, Int> {
  override fun invoke(height: Int): Int  = with(density) { 40.dp.roundToPx() }
}
