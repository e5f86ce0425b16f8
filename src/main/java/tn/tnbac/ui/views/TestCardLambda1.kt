/*
 * Inside an AnimatedVisibilityScope, it shows Expanded() when isExpanded is true and ContentIcon()
 * otherwise.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
fun AnimatedVisibilityScope.TestCardLambda1(
isExpanded: Boolean
) {
    if (isExpanded) {
        Expanded()
    } else {
        ContentIcon()
    }
}
