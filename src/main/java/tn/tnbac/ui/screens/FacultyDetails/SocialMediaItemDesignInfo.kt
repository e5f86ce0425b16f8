/*
 * Sets the given Measurer as the design-info provider on a semantics receiver, so an instance can
 * be passed wherever a semantics lambda is accepted.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class SocialMediaItemDesignInfo(
    private val measurer: Measurer,
    ) : Function1<SemanticsPropertyReceiver, Unit>
{

  override operator fun invoke(compose: SemanticsPropertyReceiver) {
    compose.setDesignInfoProvider(measurer)
  }
}
