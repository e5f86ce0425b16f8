package tn.tnbac.ui.screens.FacultyDetails

import com.airbnb.lottie.compose.LottieAnimationState

/**
 * Progress is read on every invoke, so callers get the live value rather than a captured snapshot.
 */
class FacultySpecsProgressLambda(
  private val progress: LottieAnimationState,
) : Function0<Float> {
  // Reads the current animation progress from the delegated state
  public override fun invoke(): Float = progress.value
}
