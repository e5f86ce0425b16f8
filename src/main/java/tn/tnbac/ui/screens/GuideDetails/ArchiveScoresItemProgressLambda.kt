/*
 * Lambda that reads the Lottie state's current progress on each call instead of capturing one
 * value.
 */
package tn.tnbac.ui.screens.GuideDetails

import com.airbnb.lottie.compose.LottieAnimationState

private class ArchiveScoresItemProgressLambda(
    val progressDelegate: LottieAnimationState,
) : () -> Float {
    override fun invoke(): Float = with(progressDelegate) { progress }
}
