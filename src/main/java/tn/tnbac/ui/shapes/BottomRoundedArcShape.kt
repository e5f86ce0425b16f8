/*
 * Builds a closed path: drawArcPath traces the top and right edges, a half-ellipse arc and the
 * left edge, and SemiOvalShape gives that path to Compose as a generic outline.
 */
package tn.tnbac.ui.shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// The rectangle with a bottom arc of drawArcPath, as a shape for clips and shadows.
class SemiOvalShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density) =
        Outline.Generic(drawArcPath(size))
}

fun drawArcPath(
    size: Size
): Path {
    // This is a fixed pixel offset that ignores size and density; for a height of 800 the arc's
    // box spans y 360 to 560.
    val arcHeight = 360f
    return Path().apply {
        reset()
        lineTo(size.width, 0f)
        lineTo(size.width, size.height)
        // Because forceMoveTo is false, a straight line joins (width, height) to the arc start at
        // angle 0, the middle of the box's right side (y = 360 + height/8). The 180-degree sweep
        // passes the box's bottom centre and ends at its left middle.
        arcTo(
            rect = Rect(
                offset = Offset(0f, arcHeight),
                size = Size(size.width, size.height / 4)
            ),
            startAngleDegrees = 0f,
            sweepAngleDegrees = 180f,
            forceMoveTo = false
        )
        // The path returns to the origin where it started after reset.
        lineTo(0f, 0f)
        close()
    }
}
