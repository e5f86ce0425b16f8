/*
 * Chooses which card body to draw inside an animated visibility scope. When visible is true it
 * calls expandedViewLocal, otherwise shortViewLocal, which is the only branch that also gets
 * density.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.interObjs.CodeCardData

@Suppress("ComposableName", "LocalVariableName", "FunctionName")
@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun AnimatedVisibilityScope.CodeCardLocalAnimatedContent(
    visible: Boolean,
    scope: CoroutineScope,
    expanded: MutableState<Boolean>,
    rotationIndex: Animatable<Float, AnimationVector1D>,
    isP7Available: Boolean,
    density: Density,
    codeCardData: CodeCardData,
    fiche: Fiche
) {
    // Both branches get the same expanded and rotationIndex objects, so changes made through
    // either one stay in place when the branch swaps. The check runs again on every recomposition,
    // so changing visible switches the body.
    if (visible)
        expandedViewLocal(scope, expanded, rotationIndex, isP7Available, codeCardData, fiche)
    else shortViewLocal(scope, expanded, rotationIndex, isP7Available, density, codeCardData, fiche)
}
