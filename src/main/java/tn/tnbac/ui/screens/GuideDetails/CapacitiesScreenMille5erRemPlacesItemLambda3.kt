/*
 * Renders a full-width ConstraintLayout and fills it from values captured at construction. Calling
 * the instance hands the layout scope and every stored value to constraintLayoutContent2, in
 * constructor order except the scope first.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

internal class CapacitiesScreenMille5erRemPlacesItemLambda3(
    private val archiveLoading: MutableState<Boolean>,
    private val cpPrincipal: Int,
    private val progress: LottieAnimationState,
    private val composition: LottieCompositionResult,
    private val cpFinal: Int,
  ) {
    /**
     * Being an operator invoke, the instance can be called like a composable lambda, so it must
     * run inside composition.
     */
    @Composable
    operator fun invoke() {
      // Height follows the children while width fills the parent; padding applies only to start
      // and end.
      ConstraintLayout(modifier =
          Modifier.fillMaxWidth().wrapContentHeight().padding(start = 12.dp, end = 12.dp), content = {
        constraintLayoutContent2(this, archiveLoading, cpPrincipal, progress, composition,
            cpFinal)
      }
      )
    }
  }
