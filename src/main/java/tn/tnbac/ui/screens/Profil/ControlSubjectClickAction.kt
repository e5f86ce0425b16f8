/*
 * Click handler that opens or closes the control-session dialog, but only for a subject found
 * among the control subjects of the section returned by ficheFromPaper().
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.ControlSubjects
import tn.tnbac.bluePrint.fromBook.Matiere

internal class ControlSubjectClickAction(
    val subj : Matiere,
    val dialogControlState : Ref.ObjectRef<MutableState<Boolean>>
):
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        if (ControlSubjects(ficheFromPaper().section).contains(subj)){
            // The state is reached through the Ref when the click fires, so this flips whatever
            // MutableState the holder points to at that moment; for any other subject nothing
            // changes.
            dialogControlState.element.value=!dialogControlState.element.value
        }
    }
}
