/*
 * Reusable graphics-layer block that clips content to SemiOvalShape; zero elevation means no
 * shadow is drawn.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.shapes.SemiOvalShape

val HomeScreenSemiOvalGraphicsLayer:GraphicsLayerScope.()->Unit={
     clip=true
     shape= SemiOvalShape()
     shadowElevation = 0.dp.toPx()
}
