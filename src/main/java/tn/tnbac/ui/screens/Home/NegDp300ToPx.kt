/*
 * Returns an offset function that yields minus 300 dp in whole pixels.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal fun NegDp300ToPx(density: Density): (Int) -> Int = { with(density) { -(300.dp.roundToPx()) } }
