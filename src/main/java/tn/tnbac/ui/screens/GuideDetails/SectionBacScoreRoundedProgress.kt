/*
 * Exposes the Lottie animation's current progress as a () -> Float.
 */
package tn.tnbac.ui.screens.GuideDetails

import com.airbnb.lottie.compose.LottieAnimationState

internal class SectionBacScoreRoundedProgress(
    private val progress: LottieAnimationState,
) : () -> Float {
    /**
     * Reads value only when invoked, so each call returns the latest progress.
     */
    override fun invoke(): Float =
        progress.value
}
