/*
 * Returns 40 dp rounded to pixels whatever Int is passed, e.g. 80 at density 2.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

val ScoresParamsSize3: Density.(Int) -> Int = {
    40.dp.roundToPx()//this = Density
}
