/*
 * Attaches the ConstraintLayout measurer to a node's semantics as its design-info provider, so
 * tooling that reads the semantics tree can query layout details.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SemanticsDesignInfo(private val measurer: Measurer) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Only this one property is assigned, and other semantics on the receiver are left as they
        // are.
        receiver.designInfoProvider = measurer
    }
}
