/*
 * Graphics layer block that clips drawing to a SemiOvalShape. Without clip = true the shape would
 * not cut the content, and 0.dp converts to 0 pixels, so no shadow is drawn.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

internal object ArchiveRemPlItemGraphicsLayer : (GraphicsLayerScope) -> Unit {
    override operator fun invoke(scope: GraphicsLayerScope) {
        with(scope) {
            clip = true
            shape = SemiOvalShape()
            shadowElevation = 0.dp.toPx()
        }
    }
}
