/*
 * Saves a newly chosen section and brings the stored profile data in line with it, then opens the
 * Profil route. The section is written first, and every later ficheFromPaper() call comes after it
 * and after any option change. If the stored option is not among the new section's option
 * subjects, it is replaced, and the principal-session score is carried over. The sport dispense
 * flag may be cleared. Average and FG values are then recomputed for both sessions and written
 * back.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import io.paperdb.Paper
import kotlinx.coroutines.delay
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.FormuleFG
import tn.tnbac.bluePrint.fromBook.FormuleMoyen
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.OptionsSubjects
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.subjectKey
import tn.tnbac.ui.navigations.NavScreen

internal suspend fun saveSectionSelection(
    isSectionClicked: MutableState<Boolean>,
    section:Section,
    sectionDialogState: MutableState<Boolean>,
    userSession:Session,
    navController: NavHostController,
) {
    // The flag is set before any storage work or the delay, so the caller's state shows the click
    // while the save is still running.
    isSectionClicked.value = true
    Paper.book().write(PaperKey.UserSection.key, section)

    val userOption = ficheFromPaper().option
    // The stored option is not valid for the new section: switch to its last option subject and keep the score
    if (!OptionsSubjects(section).contains(userOption)) {
        Paper.book().write(PaperKey.UserOption.key, OptionsSubjects(section).last())
        // The score is read from the Opt_Option key in the principal session, with 0.0 when
        // nothing is stored. It is then written under the key of the section's last option
        // subject.
        val userLastOptionScore = Paper.book().read<Double>(subjectKey(PaperKey.SessionPrincipal, Matiere.Opt_Option)) ?: 0.0
        Paper.book().write(subjectKey(PaperKey.SessionPrincipal, OptionsSubjects(section).last()), userLastOptionScore)
    }
    // Only the SP section resets SportDispense to false. For other sections the stored flag is
    // left unchanged.
    if(section == Section.SP) Paper.book().write(PaperKey.SportDispense.key, false)
    delay(700)
    // This flips the dialog state rather than setting it to false, so the result depends on its
    // value after the 700 ms delay.
    sectionDialogState.value = !sectionDialogState.value
    // The principal results pass an empty map as the control notes. The two control results below
    // pass notesControle together with the same principal notes.
    val moyenPrincipale = calculer(
        FormuleMoyen(section),
        ficheFromPaper().notesPrincipal,
        mapOf(),
        ficheFromPaper().dispense,
        userSession,
        ficheFromPaper().option,
        ficheFromPaper().section
    )
    val fgPrincipale = calculer(
        FormuleFG(section),
        ficheFromPaper().notesPrincipal,
        mapOf(),
        ficheFromPaper().dispense,
        userSession,
        ficheFromPaper().option,
        ficheFromPaper().section
    )
    val moyenControle = calculer(
        FormuleMoyen(section),
        ficheFromPaper().notesPrincipal,
        ficheFromPaper().notesControle,
        ficheFromPaper().dispense,
        userSession,
        ficheFromPaper().option,
        ficheFromPaper().section
    )
    val fgControle = calculer(
        FormuleFG(section),
        ficheFromPaper().notesPrincipal,
        ficheFromPaper().notesControle,
        ficheFromPaper().dispense,
        userSession,
        ficheFromPaper().option,
        ficheFromPaper().section
    )
    // Both sessions are always filled, and the new maps replace whatever was stored under Moyen
    // and FG.
    val newMapMoyen = mutableMapOf<Session, Double>()
    val newMapFG = mutableMapOf<Session, Double>()
    newMapMoyen[Session.PRINCIPALE] = moyenPrincipale
    newMapMoyen[Session.CONTROLE] = moyenControle
    newMapFG[Session.PRINCIPALE] = fgPrincipale
    newMapFG[Session.CONTROLE] = fgControle
    Paper.book().write(PaperKey.Moyen.key, newMapMoyen)
    Paper.book().write(PaperKey.FG.key, newMapFG)
    // Navigation happens only after all four values are saved.
    navController.navigate(NavScreen.Profil.route)
}
