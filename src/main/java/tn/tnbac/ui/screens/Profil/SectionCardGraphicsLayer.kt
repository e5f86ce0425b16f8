/*
 * Sets up the graphics layer for section cards. It clips the content to a SemiOvalShape and casts
 * a 2 dp shadow, which is converted to pixels with the layer's density.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

internal object SectionCardGraphicsLayer : (GraphicsLayerScope) -> Unit{
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.apply {
            clip = true
            shape = SemiOvalShape()
            shadowElevation = 2.dp.toPx()
        }
    }
}
