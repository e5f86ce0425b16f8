/*
 * Keyboard action handler that ignores its scope and clears focus, so the focused field loses it.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

private class SubjItemClearFocusAction(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) = focusManager.clearFocus()
}
