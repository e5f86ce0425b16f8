/*
 * Graphics layer setup that clips content to SemiOvalShape and casts a 10dp shadow that follows
 * that outline.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

import tn.tnbac.ui.shapes.SemiOvalShape

private object SemiOvalElevatedGraphicsLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) = with(graphicsLayer) {
        clip = true
        shape = SemiOvalShape()
        // toPx converts using the layer's current density.
        shadowElevation = 10.dp.toPx()
    }
}
