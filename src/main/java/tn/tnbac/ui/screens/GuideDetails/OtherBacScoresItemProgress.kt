/*
 * Exposes a Lottie animation state as a no-argument function that returns its current progress.
 */
package tn.tnbac.ui.screens.GuideDetails

import com.airbnb.lottie.compose.LottieAnimationState

@Suppress("UNUSED")
private class OtherBacScoresItemProgress(private val progress: LottieAnimationState) : Function0<Float> {
    override fun invoke(): Float = progress.value
}
