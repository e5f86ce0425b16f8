/*
 * Handles the keyboard submit of a note. It saves the typed value under the given Paper key,
 * closes the dialog and drops focus. It then recomputes the average and FG for both sessions and
 * stores them before opening the Profil screen. Every session result is built from
 * ficheFromPaper(), which is called only after the note write. The principal results leave control
 * notes out.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import io.paperdb.Paper
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.text.toDoubleOrNull
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.FormuleFG
import tn.tnbac.bluePrint.fromBook.FormuleMoyen
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.navigations.NavScreen

internal class NoteSubmitAction(
    val key : String,
    val dialogState : MutableState<Boolean>,
    val focusManager : FocusManager,
    val userSession: Session,
    val navController: NavHostController,
    val textState : MutableState<TextFieldValue>
):
    Lambda<Unit>(1),
    Function1<KeyboardActionScope?, Unit> {
    override fun invoke(p1: KeyboardActionScope?) {
        // Text that does not parse as a number, including an empty field, is stored as 0.0; "abc"
        // writes 0.0 and "14.5" writes 14.5.
        Paper.book().write(key,
            textState.value.text.toDoubleOrNull()?:0.0)
        // Flipping the state instead of setting it to false closes the dialog only if it is
        // showing when submit fires.
        dialogState.value=!dialogState.value
        focusManager.clearFocus()

        // Recompute average and FG for both sessions from the stored notes
        val moyenPrincipal = calculer(
            FormuleMoyen(ficheFromPaper().section),ficheFromPaper().notesPrincipal,
            emptyMap(),ficheFromPaper().dispense,userSession,
            ficheFromPaper().option , ficheFromPaper().section)
        // Like the average above, FG for the principal session gets an empty control map, so only
        // notesPrincipal feed it.
        val fgPrincipal = calculer(FormuleFG(ficheFromPaper().section),
            ficheFromPaper().notesPrincipal,emptyMap(),ficheFromPaper().dispense,
            userSession,ficheFromPaper().option , ficheFromPaper().section
        )

        // The control results run notesPrincipal together with notesControle through the same two
        // formulas.
        val moyenControle = calculer(
            FormuleMoyen(ficheFromPaper().section),ficheFromPaper().notesPrincipal,
            ficheFromPaper().notesControle,ficheFromPaper().dispense,userSession,
            ficheFromPaper().option , ficheFromPaper().section)
        val fgControle = calculer(FormuleFG(ficheFromPaper().section),
            ficheFromPaper().notesPrincipal,
            ficheFromPaper().notesControle,
            ficheFromPaper().dispense,userSession,ficheFromPaper().option , ficheFromPaper().section)

        // Each map holds one entry per session and replaces the whole value stored at its key.
        val moyen = mutableMapOf<Session,Double>()
        val fg = mutableMapOf<Session, Double>()

        moyen[Session.PRINCIPALE] = moyenPrincipal
        moyen[Session.CONTROLE] = moyenControle
        fg[Session.PRINCIPALE] = fgPrincipal
        fg[Session.CONTROLE] = fgControle

        Paper.book().write(PaperKey.Moyen.key,moyen)
        Paper.book().write(PaperKey.FG.key,fg)

        // Navigation comes after both writes, so the Profil route is entered once the new averages
        // and FG are stored.
        navController.navigate(NavScreen.Profil.route)
    }

}
