/*
 * Keyboard action handler that moves focus to the next focusable element, so the IME action steps
 * through fields in order.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

private class SubjItemNextFocusAction(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
