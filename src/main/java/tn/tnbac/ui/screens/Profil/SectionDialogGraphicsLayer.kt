/*
 * Sets up the graphics layer for the section dialog. It clips to a SemiOvalShape and uses a 10 dp
 * shadow, a stronger elevation than the section cards.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

internal object SectionDialogGraphicsLayer : (GraphicsLayerScope) -> Unit{
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.apply {
            clip = true
            shape = SemiOvalShape()
            shadowElevation = 10.dp.toPx()
        }
    }
}
