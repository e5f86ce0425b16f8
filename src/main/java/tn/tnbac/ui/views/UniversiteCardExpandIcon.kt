/*
 * Draws a 20dp expand-more arrow centred in the space it is given, rotated by the current value of
 * rotationIndex and tinted with iconColor. Both values are read during composition, so Compose
 * redraws the arrow as the Animatable runs or the colour State changes. The rotation is in
 * degrees, so a value of 180, the target that UniversiteCardExpandToggle animates to, turns the
 * arrow to point upward.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class UniversiteCardExpandIcon(
    private val rotationIndex: Animatable<Float, AnimationVector1D>,
    private val iconColor: State<Color>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // fillMaxSize combined with centre alignment keeps the icon in the middle of its slot at
        // any size the caller gives.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            val icon = Icons.Default.ExpandMore
            Icon(
                imageVector = icon,
                contentDescription = "see more",
                modifier = Modifier
                    .size(20.dp)
                    .rotate(rotationIndex.value)
                    .background(Color.Transparent),
                tint = iconColor.value,
            )
        }
    }
}
