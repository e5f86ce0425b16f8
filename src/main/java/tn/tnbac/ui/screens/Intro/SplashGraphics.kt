/*
 * Clips a graphics layer to a SemiOvalShape and draws a 10 dp shadow that follows that shape.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

internal fun GraphicsLayerScope.splashGraphics() {
    clip = true
    shape = SemiOvalShape()
    // The layer scope's density converts dp to the pixels that shadowElevation expects.
    shadowElevation = 10.dp.toPx()
}
