/*
 * Returns the Lottie state's current progress on every call, for APIs that take a () -> Float.
 */
package tn.tnbac.ui.screens.GuideDetails

import com.airbnb.lottie.compose.LottieAnimationState

internal class RemPlacesProgressLambda(
    private val progress: LottieAnimationState
) : () -> Float {

    override fun invoke(): Float {
        return progress.value
    }
}
