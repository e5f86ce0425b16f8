/*
 * Draws a check icon in the given color with no content description, so accessibility services
 * skip it; as an AnimatedVisibilityScope extension it can only be called inside
 * animated-visibility content.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun AnimatedVisibilityScope.checkmarkIcon(
    checkmarkColor: Color,
) {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            tint = checkmarkColor
        )
}
