/*
 * Switches on archiveLoading. When it is true, it shows a full-width nested ConstraintLayout that
 * CompositionConstraintContent fills from capacities, userSection and dirty. When it is false, it
 * shows a 65dp upside-down Lottie animation placed in the outer layout through compoRef. The
 * object is itself the composable content, and it runs through invoke.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import tn.tnbac.bluePrint.fromBook.Section

/**
 * Because invoke reads archiveLoading.value, any change to that state swaps the branch on the next
 * recomposition.
 */
class CompositionItemContent(
    private val archiveLoading: MutableState<Boolean>,
    private val capacities: Map<Section, Int>?,
    private val constraintScope: ConstraintLayoutScope,
    private val compoRef: ConstrainedLayoutReference,
    private val userSection: Section,
    private val dirty: Int,
    private val progressMarine: LottieAnimationState,
    private val compositionMarine: LottieCompositionResult
) : @Composable () -> Unit{

     @Composable
     override fun invoke(){
         if (archiveLoading.value) {
             // If archiveLoading is true but capacities is null or empty, nothing is emitted:
             // neither the layout nor the animation.
             if (!capacities.isNullOrEmpty()) {
                 ConstraintLayout(
                     modifier = Modifier.fillMaxWidth().wrapContentHeight()
                 ) {
                     // This branch uses neither compoRef nor constraintScope, and the check above
                     // smart-casts capacities to non-null.
                     CompositionConstraintContent(this, capacities, userSection, dirty)
                 }
             }
         } else {
             Box(
                 modifier = with(constraintScope) {
                     // with(constraintScope) supplies constrainAs, which binds this box to
                     // compoRef with the CompoConstraintBlock rules.
                     Modifier
                         .fillMaxWidth()
                         .height(65.dp)
                         .constrainAs(compoRef, CompoConstraintBlock())
                 },
                 contentAlignment = Alignment.Center
             ) {
                 // Progress is read inside a lambda, so each new frame value is taken by
                 // LottieAnimation rather than by this invoke.
                 LottieAnimation(
                     composition = compositionMarine.value,
                     progress = { progressMarine.progress },
                     modifier = Modifier
                         .size(65.dp)
                         .rotate(180f)
                 )
             }
         }
     }

}
