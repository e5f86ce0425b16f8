/*
 * Sets up a graphics layer that clips drawing to a SemiOvalShape outline, with zero shadow
 * elevation so no shadow is cast.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

internal object DispenseBoxGraphicsLayer : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.shape = SemiOvalShape()
        graphicsLayer.clip = true
        graphicsLayer.shadowElevation = with(graphicsLayer) { 0.dp.toPx() }
    }
}
