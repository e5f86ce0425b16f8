package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

/**
 * Applies the same layer settings as the dialog band: clipped to SemiOvalShape with no shadow.
 */
object SemiOvalGraphicsLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(ptr: GraphicsLayerScope) {
        ptr.clip = true
        ptr.shape = SemiOvalShape()
        // toPx needs a density, which the layer scope supplies.
        ptr.shadowElevation  = with(ptr) { 0.dp.toPx() }
    }
}
