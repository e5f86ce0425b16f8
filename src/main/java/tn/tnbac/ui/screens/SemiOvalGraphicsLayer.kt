/*
 * Clips content drawn in a graphics layer to a SemiOvalShape and sets shadow elevation to zero, so
 * no shadow appears around the clipped shape.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

internal object SemiOvalGraphicsLayer : (GraphicsLayerScope) -> Unit {

    override fun invoke(block: GraphicsLayerScope) {
        block.apply {
            clip = true
            shape = SemiOvalShape()
            shadowElevation = 0.dp.toPx()
        }
    }
}
