/*
 * Click handler that flips the principal-session dialog state, reaching the MutableState through
 * the Ref holder on each run, so it opens a closed dialog and closes an open one.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ToggleDialogPrincipalAction(val dialogPrincipalState : Ref.ObjectRef<MutableState<Boolean>>):
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        dialogPrincipalState.element.value= !dialogPrincipalState.element.value
    }
}
