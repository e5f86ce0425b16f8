/*
 * Draws a 40 dp amber card with 10 dp rounded corners that wraps caller-supplied content and runs
 * the click handler built from the navigation controller.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import tn.tnbac.ui.theme.amber

internal class HomeScreenAmberButton(
    private val interactionSource: MutableInteractionSource,
    private val navController: NavHostController,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Passing null as the indication means taps draw no ripple, while presses are still
        // reported to the interaction source the caller passed in.
        Card(
            Modifier.size(40.dp).clickable(interactionSource, null, onClick = HomeScreenAmberButtonAction(navController)),
            RoundedCornerShape(10.dp), amber,
            content = content
        )
    }
}
