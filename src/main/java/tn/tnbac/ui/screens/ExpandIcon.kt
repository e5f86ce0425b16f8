/*
 * Draws a white 20 dp expand-more chevron centered in its parent. It turns by the current value of
 * a shared Animatable that toggleGovsExpanded moves between 0 and 180 degrees, so the arrow points
 * down when collapsed and up when expanded.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun ExpandIcon(
    rotationIndex: Animatable<Float, AnimationVector1D>
) {
    // Filling the parent and aligning to center keeps the icon centered at any size the caller
    // gives.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        val icon = Icons.Default.ExpandMore
        Icon(
            imageVector = icon,
            contentDescription = "see more",
            modifier = Modifier
                .size(20.dp)
                .rotate(rotationIndex.value),
            tint = Color.White
        )
    }
}
