/*
 * Click callback that marks the session as clicked, stores the principal session choice, waits,
 * toggles the session dialog, then recomputes averages and final grades and opens the profile
 * screen. The four calculer results go into two maps keyed by Session, written to Paper under the
 * Moyen and FG keys before navigating, so the profile screen reads fresh values. Every grade input
 * is taken from a new ficheFromPaper() call per argument.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import io.paperdb.Paper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.FormuleFG
import tn.tnbac.bluePrint.fromBook.FormuleMoyen
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.navigations.NavScreen

internal class SessionClickHandler(
    private val scope: CoroutineScope, 
    private val isSessionClicked: MutableState<Boolean>, 
    private val sessionDialogState: MutableState<Boolean>, 
    private val userSession: Session, 
    private val navController: NavHostController
): () -> Unit {
    override fun invoke(){
        // The work runs in a launched coroutine, so invoke returns at once and the delay does not
        // block the caller.
        scope.launch {
            // This class only ever sets the flag to true; nothing here resets it.
            isSessionClicked.value = true
            Paper.book().write(PaperKey.UserSession.key, Session.PRINCIPALE)
            // A 700 ms pause precedes the dialog change; toggling instead of setting false means a
            // call made while the dialog is closed opens it.
            delay(700)
            sessionDialogState.value = !sessionDialogState.value
            // Recompute average and final grade for both sessions
            val moyP = calculer(
                FormuleMoyen(ficheFromPaper().section),
                ficheFromPaper().notesPrincipal,
                mapOf(),
                ficheFromPaper().dispense,
                userSession,
                ficheFromPaper().option,
                ficheFromPaper().section
            )
            // As with moyP, the principal-session result passes an empty map for the control
            // notes, so only notesPrincipal feeds it.
            val fgP = calculer(
                FormuleFG(ficheFromPaper().section),
                ficheFromPaper().notesPrincipal,
                mapOf(),
                ficheFromPaper().dispense,
                userSession,
                ficheFromPaper().option,
                ficheFromPaper().section
            )
            // Control-session results pass both note sets; all four calls use the constructor's
            // userSession, not the value written to Paper above.
            val moyC = calculer(
                FormuleMoyen(ficheFromPaper().section),
                ficheFromPaper().notesPrincipal,
                ficheFromPaper().notesControle,
                ficheFromPaper().dispense,
                userSession,
                ficheFromPaper().option,
                ficheFromPaper().section
            )

            val fgC = calculer(
                FormuleFG(ficheFromPaper().section),
                ficheFromPaper().notesPrincipal,
                ficheFromPaper().notesControle,
                ficheFromPaper().dispense,
                userSession,
                ficheFromPaper().option,
                ficheFromPaper().section
            )
            val moyen = mutableMapOf<Session, Double>()
            val fg = mutableMapOf<Session, Double>()
            moyen[Session.PRINCIPALE] = moyP
            moyen[Session.CONTROLE] = moyC
            fg[Session.PRINCIPALE] = fgP
            fg[Session.CONTROLE] = fgC
            // Each map holds exactly two entries, PRINCIPALE and CONTROLE, and overwrites whatever
            // was stored under its key.
            Paper.book().write(PaperKey.Moyen.key, moyen)
            Paper.book().write(PaperKey.FG.key, fg)
            // Navigation comes last, so the profile screen opens only after both maps are written.
            navController.navigate(NavScreen.Profil.route)
        }
    }

}
