/*
 * A composable, called with an AnimatedVisibilityScope, that renders dispenseItem and hands it a
 * modifier whose clicks flip the shared dispense dialog state through DispenseDialogToggle.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

/**
 * Both fields come from the caller, so every invocation reuses one interaction source and toggles
 * the same dialog state.
 */
internal class DispenseItemContent(
    private val interactionSource: MutableInteractionSource,
    private val dispenseDialogState: Ref.ObjectRef<MutableState<Boolean>>,
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Tapping the item toggles the dispense dialog, without a ripple indication
        dispenseItem(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = DispenseDialogToggle(dispenseDialogState)
            )
        )
    }
}
