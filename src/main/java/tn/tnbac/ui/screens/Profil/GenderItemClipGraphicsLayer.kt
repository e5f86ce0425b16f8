/*
 * A reusable graphicsLayer block that clips content to a SemiOvalShape and adds a 2dp shadow,
 * usable as a plain function value.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

internal object GenderItemClipGraphicsLayer : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.apply {
            clip = true
            shape = SemiOvalShape()
            shadowElevation = 2.dp.toPx()
        }
    }

}
