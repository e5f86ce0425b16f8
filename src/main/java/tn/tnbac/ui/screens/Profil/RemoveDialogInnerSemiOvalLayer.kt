/*
 * Clips the layer to a SemiOvalShape without casting a shadow; its settings match
 * RemoveDialogSemiOvalLayer.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

internal object RemoveDialogInnerSemiOvalLayer : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.clip = true
        graphicsLayer.shape = SemiOvalShape()
        // toPx needs the layer's Density, which the with block supplies; zero dp gives zero px at
        // any density.
        graphicsLayer.shadowElevation = with(graphicsLayer) {
            0.dp.toPx()
        }
    }

}
