/*
 * Exposes a Lottie animation state's progress as a no-argument function, read fresh on each call.
 */
package tn.tnbac.ui.screens.GuideDetails

import com.airbnb.lottie.compose.LottieAnimationState

internal class ArchiveRemItemProgressLambda(private val progress: LottieAnimationState) : () -> Float {
    override operator fun invoke(): Float = progress.value
}
