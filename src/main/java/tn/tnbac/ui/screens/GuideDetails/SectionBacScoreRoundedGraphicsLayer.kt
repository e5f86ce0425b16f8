/*
 * Clips the layer's content to a SemiOvalShape outline and removes any shadow elevation.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

internal object SectionBacScoreRoundedGraphicsLayer : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.run {
            // Setting shape alone does not cut the drawing. clip = true makes content outside the
            // shape invisible.
            clip = true
            shape = SemiOvalShape()
            shadowElevation = 0.dp.toPx()
        }
    }
}
