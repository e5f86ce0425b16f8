/*
 * Maps a ConstraintLayout Measurer to a semantics block that registers it as the design info
 * provider.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

private val GenderDialogSemantics: (Measurer) -> SemanticsPropertyReceiver.() -> Unit =
    { measurer -> { setDesignInfoProvider(measurer) } }
