/*
 * Flips the section dialog's Boolean state on every call, reading the shared holder's current
 * element so a replaced state is followed.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class SectionDialogToggle(
    private val sectionDialogState: Ref.ObjectRef<MutableState<Boolean>>,
) : Function0<Unit> {

    override fun invoke() {

        sectionDialogState.element.value = !sectionDialogState.element.value

    }
}
