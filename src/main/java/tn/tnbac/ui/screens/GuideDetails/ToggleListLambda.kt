/*
 * Click handler that flips the shared isListShowed state, so each call switches between true and
 * false.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.runtime.MutableState

class ToggleListLambda(private val isListShowed: MutableState<Boolean>):()->Unit
{
    override fun invoke()
    {
        isListShowed.value = !isListShowed.value
    }
}
