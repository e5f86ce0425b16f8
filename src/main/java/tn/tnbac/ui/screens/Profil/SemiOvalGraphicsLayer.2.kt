package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

/**
 * Clips the layer to a semi-oval with zero shadow elevation, so nothing draws outside the shape.
 */
internal object SemiOvalGraphicsLayer : (GraphicsLayerScope) -> Unit {
    override fun invoke(it: GraphicsLayerScope) {
        it.clip = true
        it.shape = SemiOvalShape()
        it.shadowElevation = it.toPx(0.dp)
    }
}
