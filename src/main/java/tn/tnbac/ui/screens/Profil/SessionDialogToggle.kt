/*
 * Each invocation flips the session dialog's Boolean state, reading the shared holder's element at
 * call time rather than a captured state.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class SessionDialogToggle(
    private val sessionDialogState: Ref.ObjectRef<MutableState<Boolean>>,
) : Function0<Unit> {

    override fun invoke() {

        sessionDialogState.element.value = !sessionDialogState.element.value

    }
}
