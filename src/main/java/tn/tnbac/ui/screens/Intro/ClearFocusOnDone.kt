/*
 * A keyboard-action callback that clears the current focus when run, ignoring the action scope it
 * receives.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class ClearFocusOnDone(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
