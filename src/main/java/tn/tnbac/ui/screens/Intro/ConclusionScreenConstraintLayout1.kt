/*
 * Semantics lambda that sets the receiver's designInfoProvider to the given Measurer, for use as a
 * ConstraintLayout semantics block.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ConclusionScreenConstraintLayout1(private val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.designInfoProvider = measurer
    }
}
