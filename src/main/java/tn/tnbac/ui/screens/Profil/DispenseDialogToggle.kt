/*
 * Flips the dispense dialog's Boolean state on each invocation, using whatever state the shared
 * holder's element points to now.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class DispenseDialogToggle(
    private val dispenseDialogState: Ref.ObjectRef<MutableState<Boolean>>,
) : Function0<Unit> {

    override fun invoke() {

        dispenseDialogState.element.value = !dispenseDialogState.element.value

    }
}
