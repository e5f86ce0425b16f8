/*
 * Supplies a Lottie animation's progress on demand, reading the state's current value on each
 * invocation.
 */
package tn.tnbac.ui.screens.GuideDetails

import com.airbnb.lottie.compose.LottieAnimationState

internal class ProgressFromStateLambda(private val progressMarineDelegate: LottieAnimationState) :
    Function0<Float> {
    override fun invoke(): Float {
        return progressMarineDelegate.value
    }
}
