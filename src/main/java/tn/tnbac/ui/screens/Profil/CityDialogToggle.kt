/*
 * Flips the city dialog's Boolean state on every invocation, reading the current element of the
 * shared holder each time.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class CityDialogToggle(
    private val cityDialogState: Ref.ObjectRef<MutableState<Boolean>>,
) : Function0<Unit> {

    override fun invoke() {

        cityDialogState.element.value = !cityDialogState.element.value

    }
}
