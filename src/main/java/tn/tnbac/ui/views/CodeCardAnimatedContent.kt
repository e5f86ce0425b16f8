/*
 * Picks the body a code card shows inside AnimatedContent, rendering the expanded view when the
 * target state visible is true and the short view otherwise. Both branches receive the same
 * coroutine scope, expanded flag, rotation animatable, isP7Available, code and section, so the
 * shared MutableState and Animatable objects carry over when the content switches.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

import kotlinx.coroutines.CoroutineScope

import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.TrioBrief

// Content of the code card's AnimatedContent
@Composable
internal fun AnimatedVisibilityScope.CodeCardAnimatedContent(
    visible: Boolean,
    scope: CoroutineScope,
    expanded: MutableState<Boolean>,
    rotationIndex: Animatable<Float, AnimationVector1D>,
    isP7Available: Boolean,
    code: Code,
    userGovernorat: Governorat,
    userSection: Section,
    isLoaded: MutableState<Boolean>,
    trioBrief: TrioBrief?,
    userScore: Double,
    density: Density
) {
        // visible is the target state.
        if (visible) {
            // The scope is passed under the parameter name scopeIndex, and density is left out
            // here; only the short view below takes it.
            expandedView(
                scopeIndex = scope,
                expanded = expanded,
                rotationIndex = rotationIndex,
                isP7Available = isP7Available,
                code = code,
                userGovernorat = userGovernorat,
                userSection =  userSection,
                isLoaded = isLoaded,
                trioBrief = trioBrief,
                userScore = userScore
            )
        } else {
            // The short view gets no loading state, score, governorat or trioBrief; those are used
            // only when the card is expanded.
            shortView(scope, expanded, rotationIndex, isP7Available, density, code, userSection)
        }
}
