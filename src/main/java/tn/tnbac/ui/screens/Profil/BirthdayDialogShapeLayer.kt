/*
 * Graphics layer setup for the birthday dialog that clips content to a semi-oval outline without
 * drawing a shadow.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

object BirthdayDialogShapeLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.clip = true
        graphicsLayer.shape = SemiOvalShape()
        // A zero dp value converts to zero pixels, so no elevation shadow appears.
        graphicsLayer.shadowElevation = graphicsLayer.run { 0.dp.toPx() }
    }
}
