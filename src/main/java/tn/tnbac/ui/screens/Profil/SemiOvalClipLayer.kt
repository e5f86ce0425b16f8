/*
 * Graphics-layer block that clips the layer's content to a semi-oval outline and draws no shadow.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

import tn.tnbac.ui.shapes.SemiOvalShape

internal object SemiOvalClipLayer: (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.clip = true
        graphicsLayer.shape = SemiOvalShape()
        // 0 dp converts to 0 px, so no elevation shadow appears around the clipped outline.
        graphicsLayer.shadowElevation = graphicsLayer.run { 0.dp.toPx() }
    }
}
