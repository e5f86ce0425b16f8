/*
 * Lays out a ConstraintLayout that fills the width and wraps its height, and runs
 * CapacityPrincipalItemContent2 inside its block. Every constructor value is passed through
 * unchanged. The class keeps no state of its own. archiveLoading is the same MutableState
 * reference the caller supplied, so writes to it are seen by both sides.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import tn.tnbac.bluePrint.fromBook.Section

class CapacityPrincipalItemLambda7(
    private val userSection: Section,
    private val archiveLoading: MutableState<Boolean>,
    private val capacities: Map<Section, Int>,
    private val progressAmberDark: LottieAnimationState,
    private val progressMarine: LottieAnimationState,
    private val compositionAmberDark: LottieCompositionResult,
    private val compositionMarine: LottieCompositionResult
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
        ConstraintLayout(
            modifier = modifier
        ) {
            // Here `this` is the ConstraintLayoutScope of the enclosing block. The content can
            // therefore create references and constrain children only while this lambda runs.
            CapacityPrincipalItemContent2(
                scope = this,
                userSection = userSection,
                archiveLoading = archiveLoading,
                capacities = capacities,
                progressAmberDark = progressAmberDark,
                progressMarine = progressMarine,
                compositionAmberDark = compositionAmberDark,
                compositionMarine = compositionMarine
            ).invoke()
        }
    }
}
