/*
 * Each call flips the Boolean in the referenced state, reading the holder's element afresh so a
 * replaced state is still the one toggled.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class BirthdayDialogToggle(
    private val birthdayDialogState: Ref.ObjectRef<MutableState<Boolean>>,
) : Function0<Unit> {

    override fun invoke() {

        birthdayDialogState.element.value = !birthdayDialogState.element.value

    }
}
