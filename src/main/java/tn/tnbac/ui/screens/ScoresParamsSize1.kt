/*
 * Ignores its Int argument and returns 40 dp in pixels, e.g. 80 at density 2.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

val ScoresParamsSize1: Density.(Int) -> Int = { 40.dp.roundToPx()//this = Density
}
