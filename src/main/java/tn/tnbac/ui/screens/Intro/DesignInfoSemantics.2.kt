package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Function to set design info provider for semantics.
 * @param measurer The measurer to provide design info.
 */
fun DesignInfoSemantics(measurer: Measurer):(SemanticsPropertyReceiver) -> Unit{
    // Only the designInfoProvider semantics property is set, and it is set to the given measurer.
    val designInfoSemantics = {semantics: SemanticsPropertyReceiver ->  semantics.designInfoProvider = measurer
    }
    return designInfoSemantics
}
