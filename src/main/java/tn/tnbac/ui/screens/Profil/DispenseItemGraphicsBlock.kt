/*
 * Graphics-layer block that clips the layer to a SemiOvalShape and casts a 2dp shadow, converted
 * to pixels with the layer's density.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

internal object DispenseItemGraphicsBlock:  (GraphicsLayerScope) -> Unit {

    override fun invoke(p1: GraphicsLayerScope) {

        with(p1) {
            clip = true
            shape = SemiOvalShape()
            shadowElevation = 2.dp.toPx()
        }
    }
}
