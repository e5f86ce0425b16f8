/*
 * Sets the ConstraintLayout measurer as the design info provider, wrapped as a function object for
 * a semantics block.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

//      Expose design info provider
    private class ConstraintLayoutSemantics(private val measurer: Measurer) :
        (SemanticsPropertyReceiver) -> Unit {
        override fun invoke(semantics: SemanticsPropertyReceiver) {
            semantics.designInfoProvider = measurer
        }
    }
