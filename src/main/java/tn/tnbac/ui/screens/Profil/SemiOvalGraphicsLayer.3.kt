/*
 * Makes a graphics layer clip its content to SemiOvalShape, and sets shadow elevation to zero so
 * no shadow is drawn.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

internal object SemiOvalGraphicsLayer : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        with(layer) {
            clip = true
            shape = SemiOvalShape()
            shadowElevation = 0.dp.toPx()
        }
    }
}
