/*
 * Handles a session click in one coroutine on the given scope. It sets the click flag, stores
 * Session.CONTROLE under the user-session key, waits, and then flips the dialog flag. It then
 * computes four results with calculer: the FormuleMoyen and FormuleFG formulas, each run first
 * without and then with the control notes. It stores these as two maps keyed by Session and
 * navigates to the Profil route.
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

class SessionClickAction(
    private val scope: CoroutineScope,
    private val isSessionClicked: MutableState<Boolean>,
    private val sessionDialogState: MutableState<Boolean>,
    private val userSession: Session,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            isSessionClicked.value = true
            // The stored session is always Session.CONTROLE; the dialog hands the same as
            // userSession, which the calculer calls below use.
            Paper.book().write(PaperKey.UserSession.key, Session.CONTROLE)
            // This suspends the coroutine but does not block the thread, so the click flag stays
            // set for 700 ms before the dialog state changes.
            delay(700L)
            // This negates the current value rather than setting it, so each run flips the dialog
            // state.
            sessionDialogState.value = !sessionDialogState.value

            // ficheFromPaper is called again for every argument. The principal results pass an
            // empty map as the control notes, while the control results pass notesControle.
            val moyeenPrincipale = calculer(
                FormuleMoyen(ficheFromPaper().section),
                ficheFromPaper().notesPrincipal,
                mapOf(),
                ficheFromPaper().dispense,
                userSession,
                ficheFromPaper().option,
                ficheFromPaper().section
            )
            val fgPrincipale = calculer(
                FormuleFG(ficheFromPaper().section),
                ficheFromPaper().notesPrincipal,
                mapOf(),
                ficheFromPaper().dispense,
                userSession,
                ficheFromPaper().option,
                ficheFromPaper().section

            )
            val moyenneControle = calculer(
                FormuleMoyen(ficheFromPaper().section),
                ficheFromPaper().notesPrincipal,
                ficheFromPaper().notesControle,
                ficheFromPaper().dispense,
                userSession,
                ficheFromPaper().option,
                ficheFromPaper().section

            )
            val fgcontrole = calculer(
                FormuleFG(ficheFromPaper().section),
                ficheFromPaper().notesPrincipal,
                ficheFromPaper().notesControle,
                ficheFromPaper().dispense,
                userSession,
                ficheFromPaper().option,
                ficheFromPaper().section
            )
            // Each map holds one entry per session, PRINCIPALE and CONTROLE, for its formula.
            val moyenDico= mutableMapOf<Session, Double>()
            val fgDico = mutableMapOf<Session , Double>()
            moyenDico[Session.PRINCIPALE] = moyeenPrincipale
            moyenDico[Session.CONTROLE] = moyenneControle
            fgDico[Session.PRINCIPALE] = fgPrincipale
            fgDico[Session.CONTROLE] = fgcontrole



            Paper.book().apply {
                write(PaperKey.Moyen.key, moyenDico)
                write(PaperKey.FG.key, fgDico)

            }
            // Both writes run before this line in the same coroutine, so the Profil route is
            // opened only after the stored values are updated.
            navController.navigate(NavScreen.Profil.route)
        }
    }
}
