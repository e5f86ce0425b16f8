/*
 * Publishes the ConstraintLayout measurer as design info in the semantics tree, so tooling that
 * reads semantics can query the layout's details.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ConclusionScreenSemanticsA(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
