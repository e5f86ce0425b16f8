/*
 * The Int argument is unused; the result is 40 dp in pixels, e.g. 60 at density 1.5.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

val ScoresParamsSize4: Density.(Int) -> Int = { 40.dp.roundToPx() }
