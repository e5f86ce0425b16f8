/*
 * Draws a 20dp white expand arrow centered in a box that fills its parent, turned by the angle
 * held in a shared Animatable.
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

//      Rotating box content + icon
    private class RotatingIconContent(
        private val rotationIndex: Animatable<Float, AnimationVector1D>
    ) {
        @Composable
        operator fun invoke() {
            // fillMaxSize together with Center alignment keeps the icon centered in whatever space
            // the caller gives this content.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Reading rotationIndex.value here makes this content recompose on each animation
                // frame, so the arrow turns as the Animatable moves; at 0 it points down and at
                // 180 it points up.
                Icon(
                    imageVector = Icons.Default.ExpandMore,
                    contentDescription = "see more",
                    modifier = Modifier
                        .size(20.dp)
                        .rotate(rotationIndex.value),
                    tint = Color.White
                )
            }
        }
    }
