/*
 * Clips content to SemiOvalShape and draws a light 2dp shadow that follows the semi-oval outline.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

import tn.tnbac.ui.shapes.SemiOvalShape

private object SemiOvalGraphicsLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) = with(graphicsLayer) {
        clip = true
        shape = SemiOvalShape()
        shadowElevation = 2.dp.toPx()
    }
}
