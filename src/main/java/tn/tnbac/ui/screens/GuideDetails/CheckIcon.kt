/*
 * Draws a small check image tinted from a shared color state, meant to be placed inside an
 * animated-visibility block.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tn.tnbac.R

/**
 * textColor is a State, so reading its value during composition makes the icon recompose when the
 * color changes.
 */
internal class CheckIcon(
    private val textColor: State<Color>
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Image(
            modifier = Modifier
                .padding(start = 6.dp)
                .size(10.dp),
            painter = painterResource(id = R.drawable.icon_check),
            contentDescription = null,
            colorFilter = ColorFilter.tint(textColor.value),
        )
    }
}
