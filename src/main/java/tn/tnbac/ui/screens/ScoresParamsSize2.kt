/*
 * Ignores its Int argument and returns 40 dp as pixels, e.g. 120 at density 3.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

val ScoresParamsSize2: Density.(Int) -> Int = { 40.dp.roundToPx()//this = Density
}
