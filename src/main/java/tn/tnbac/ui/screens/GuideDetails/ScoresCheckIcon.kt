/*
 * Draws the icon_check drawable as a small tinted check mark. It takes an AnimatedVisibilityScope,
 * so it can be passed where animated-visibility content is expected.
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

private class ScoresCheckIcon(
    private val firstTextColor: State<Color>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Image(
            painterResource(id = R.drawable.icon_check),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp)
                .size(10.dp),
            colorFilter = ColorFilter.tint(firstTextColor.value)
        )
    }
}
