/*
 * Clips drawn content to a SemiOvalShape with no shadow; clip must be true, since without it the
 * shape would only shape the shadow.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

internal object DispenseDialogGraphicsLayer : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.apply {
            clip = true
            shape = SemiOvalShape()
            shadowElevation = 0.dp.toPx()
        }
    }
}
