/*
 * Gives a Lottie animation's current progress as a no-argument function, read fresh on each call.
 */
package tn.tnbac.ui.screens.FacultyDetails

import com.airbnb.lottie.compose.LottieAnimationState

class LottieProgressProvider(
    private val progressDelegate: LottieAnimationState,
) : Function0<Float> {
    override fun invoke(): Float = progressDelegate.progress
}
