/*
 * Shows or hides a section based on the shared govsExpanded state, which toggleGovsExpanded flips.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Density

@Composable
internal fun ExpandableSection(
    govsExpanded: MutableState<Boolean>,
    density: Density
) {
    // Entering content slides up from 40 dp below and fades in from 30% alpha, while leaving
    // content slides 40 dp down, collapses its height and fades out completely.
    AnimatedVisibility(
        visible = govsExpanded.value,
        enter = slideInVertically(
            initialOffsetY = remember(density) { SlideInOffsetLambda(density) }
        ) + fadeIn(initialAlpha = 0.3f),
        exit = slideOutVertically(
            targetOffsetY = remember(density) { SlideOutOffsetLambda(density) }
        ) + shrinkVertically() + fadeOut(targetAlpha = 0f)
    ) {

    }
}
