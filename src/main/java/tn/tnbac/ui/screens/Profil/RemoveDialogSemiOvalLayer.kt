/*
 * Graphics-layer setup that clips the drawn content to a SemiOvalShape and sets its shadow
 * elevation to zero.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

internal object RemoveDialogSemiOvalLayer : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Clip must be true for the shape to cut the drawing itself.
        graphicsLayer.clip = true
        graphicsLayer.shape = SemiOvalShape()
        graphicsLayer.shadowElevation = with(graphicsLayer) {
            0.dp.toPx()
        }
    }

}
