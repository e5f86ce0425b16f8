/*
 * Returns 40 dp as rounded pixels for the held density, whatever height is passed.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private class Dp40ToPxB(
  private val density: Density
) : Function1<Int, Int> {
  override fun invoke(height: Int): Int  = with(density) { 40.dp.roundToPx() }
}
