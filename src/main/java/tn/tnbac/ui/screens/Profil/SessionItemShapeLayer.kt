/*
 * Clips a graphics layer to SemiOvalShape with a 2dp shadow, the same settings as
 * sessionDialogBoxLayer.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

object SessionItemShapeLayer: (GraphicsLayerScope) -> Unit {
    override fun invoke(semiOval: GraphicsLayerScope) {
        semiOval.clip = true
        semiOval.shape = SemiOvalShape()
        // toPx needs the layer's density, hence the with block.
        semiOval.shadowElevation = with(semiOval) { 2.dp.toPx() }
    }
}
