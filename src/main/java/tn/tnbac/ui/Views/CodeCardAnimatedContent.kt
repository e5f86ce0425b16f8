package tn.tnbac.ui.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Density

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.TrioBrief

// Implementation of function type
internal class CodeCardAnimatedContent(
    private val scope: CoroutineScope,
    private val expanded: Ref.ObjectRef<MutableState<Boolean>>,
    private val rotationIndex: Animatable<Float, AnimationVector1D>,
    private val isP7Available: Boolean,
    private val code: Code,
    private val userGovernorat: Governorat,
    private val userSection: Section,
    private val isLoading: MutableState<Boolean>,
    private val trioBrief: TrioBrief,
    private val userScore: Double,
    private val dirty: Int,
    private val density: Density
): Function4<AnimatedVisibilityScope, Boolean, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedVisibilityScope, p2: Boolean, p3: Composer, p4: Int) {
        if (isTraceInProgress()) {
            traceEventStart(2063575770, p4, -1, "tn.tnbac.ui.views.codeCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CodeCard.kt:481)")
        }
        // p2 is the target state. Each branch opens its own replaceable group key, so switching
        // views replaces the slots rather than reusing them.
        if (p2) {
            p3.startReplaceableGroup(-1220105362)
            // expanded.element is read at call time, so the state currently held in the Ref is the
            // one passed.
            expandedView(
                scope = scope,
                expanded = expanded.element,
                rotationIndex = rotationIndex,
                isP7Available = isP7Available,
                code = code,
                userGovernorat = userGovernorat,
                userSection =  userSection,
                isLoading = isLoading,
                trioBrief = trioBrief,
                userScore = userScore,
                p3,
                (dirty shl 9 and 0xe000000) or (Animatable.`$stable` shl 6 or 8 or (dirty shl 12 and 0xe000) or (dirty shl 9 and 0x1c00000) or (TrioBrief.`$stable` shl 24))
            )
            p3.endReplaceableGroup()
        } else {
            p3.startReplaceableGroup(-1220104688)
            // The short view gets no loading state, score, governorat or trioBrief; those are used
            // only when the card is expanded.
            shortView(scope, expanded.element, rotationIndex, isP7Available, density, code, userSection, p3, (dirty shl 15 and 0x70000) or (Animatable.`$stable` shl 6 or 8))
            p3.endReplaceableGroup()
        }
        // No return lies between start and end, so this closing call runs after either branch.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
