/*
 * Supplies a semantics block that attaches a ConstraintLayout Measurer to a node as its design
 * info provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    private val measurer: Measurer

    init {
        this.measurer = measurer
    }

    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        // Each invocation assigns the same stored Measurer, so repeated semantics passes leave the
        // provider unchanged.
        receiver.designInfoProvider = measurer
    }
}
