package tn.tnbac.ui.profil

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.FormuleFG
import tn.tnbac.bluePrint.fromBook.FormuleMoyen
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.subjectKey
import tn.tnbac.ui.lists.launchAppForNav

/**
 * Profil as a user reaches it: from home's profil button, with a section M fiche whose grades are
 * all 10 (moyenne (4 M + 4 SP + SVT + PH + F + ANG + AR + Inf + EP) / 15 = 10).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen: the grade dialog is taller than the default 470dp
class ProfilScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openProfil(seed: () -> Unit = {}): NavHostController {
        val nav = launchAppForNav(compose) {
            Paper.book().write(PaperKey.isFirstTime.key, false)
            Paper.book().write(PaperKey.UserSection.key, Section.M)
            Paper.book().write(PaperKey.UserCity.key, Governorat.Tunis)
            Paper.book().write(PaperKey.UserSession.key, Session.PRINCIPALE)
            for (m in Section.M.FormuleMoyen().subjects)
                Paper.book().write(subjectKey(PaperKey.SessionPrincipal, m), if (m == Matiere.Opt_Option) 0.0 else 10.0)
            Paper.book().write(PaperKey.Moyen.key, mapOf(Session.PRINCIPALE to 10.0, Session.CONTROLE to 0.0))
            Paper.book().write(PaperKey.FG.key, mapOf(Session.PRINCIPALE to 100.0, Session.CONTROLE to 0.0))
            seed()
        }
        compose.mainClock.advanceTimeBy(2_000)
        // the profil button: home's first clickable without a text
        compose.onAllNodes(hasClickAction() and !hasText("", substring = true))[0].performClick()
        compose.mainClock.advanceTimeBy(2_500)
        assertEquals("profil", nav.currentDestination?.route)
        return nav
    }

    private fun frames(ms: Long) = repeat((ms / 100).toInt()) {
        compose.mainClock.advanceTimeBy(100)
        compose.waitForIdle()
    }

    private fun text(s: String): SemanticsNodeInteraction = compose.onNodeWithText(s)

    @Test
    fun changedGenderAndGradeAreStoredAndTheMoyenneRecomputed() {
        val nav = openProfil()
        text("10").assertExists()   // the header's moyenne
        // personal data: the gender
        text("الجنس").performClick()
        compose.mainClock.advanceTimeBy(500)
        text(Genre.Female.ar).performClick()
        compose.mainClock.advanceTimeBy(1_000)
        assertEquals(Genre.Female, Paper.book().read<Genre>(PaperKey.UserGender.key))
        // grades: math from 10 to 16
        text("الأعداد").performClick()
        compose.mainClock.advanceTimeBy(1_000)
        text(Matiere.M_Math.ar).performScrollTo().performClick()
        compose.mainClock.advanceTimeBy(500)
        compose.onNode(hasSetTextAction() and hasText("10")).performTextReplacement("16")
        text("أدخل الآن").performClick()
        compose.mainClock.advanceTimeBy(2_500)
        assertEquals(16.0, Paper.book().read<Double>(subjectKey(PaperKey.SessionPrincipal, Matiere.M_Math))!!, 0.0)
        // (4 * 16 + 4 * 10 + 7 * 10) / 15
        assertEquals(11.6, Paper.book().read<Map<Session, Double>>(PaperKey.Moyen.key)!![Session.PRINCIPALE]!!, 1e-9)
        // back on profil, opened on the grades tab: the header and the table's moyenne, and math's row
        assertEquals("profil", nav.currentDestination?.route)
        compose.onAllNodesWithText("11.6").assertCountEquals(2)
        compose.onNode(hasText(Matiere.M_Math.ar) and hasText("16")).assertExists()
    }

    @Test
    fun switchingToTheControlSessionComputesItsFiguresWithIt() {
        openProfil { Paper.book().write(subjectKey(PaperKey.SessionControl, Matiere.M_Math), 16.0) }
        text("الدّورة").performClick()
        compose.mainClock.advanceTimeBy(500)
        text("دورة المراقبة").performClick()
        compose.mainClock.advanceTimeBy(1_500)
        assertEquals(Session.CONTROLE, ficheFromPaper().session)
        // 4 (2 * 10 + 11.6) / 3 + 2 (2 * 10 + 16) / 3 + 1.5 SP + 0.5 SVT + F + ANG = 106.13, not 112 as in the main session
        assertEquals(FormuleFG(Section.M).calculer(ficheFromPaper()), ficheFromPaper().FG[Session.CONTROLE]!!, 1e-9)
    }

    @Test
    fun aGradeOutsideZeroToTwentyIsRefused() {
        val nav = openProfil()
        text("الأعداد").performClick()
        compose.mainClock.advanceTimeBy(1_000)
        text(Matiere.M_Math.ar).performScrollTo().performClick()
        compose.mainClock.advanceTimeBy(500)
        compose.onNode(hasSetTextAction() and hasText("10")).performTextReplacement("25")
        text("أدخل الآن").assertIsNotEnabled()
        compose.onNode(hasSetTextAction() and hasText("25")).performImeAction()
        compose.mainClock.advanceTimeBy(2_500)
        // the dialog stays open and nothing is recomputed
        text("أدخل الآن").assertExists()
        assertEquals(10.0, Paper.book().read<Map<Session, Double>>(PaperKey.Moyen.key)!![Session.PRINCIPALE]!!, 0.0)
        assertEquals(10.0, Paper.book().read<Double>(PaperKey.SessionPrincipal.subjectKey(Matiere.M_Math))!!, 0.0)
        assertEquals("profil", nav.currentDestination?.route)
        // nor is a grade it cannot read taken as 0
        compose.onNode(hasSetTextAction() and hasText("25")).performTextReplacement("12,5")
        text("أدخل الآن").assertIsNotEnabled()
        assertEquals(10.0, Paper.book().read<Double>(PaperKey.SessionPrincipal.subjectKey(Matiere.M_Math))!!, 0.0)
    }

    @Test
    fun removingTheGradesResetsThemAndTheAverages() {
        val nav = openProfil()
        text("الأعداد").performClick()
        compose.mainClock.advanceTimeBy(1_000)
        // the remove tab on the fiche card: the grades tab's only clickable without a text
        compose.onAllNodes(hasClickAction() and !hasText("", substring = true))[0].performClick()
        compose.mainClock.advanceTimeBy(500)
        text("نعم").performClick()
        compose.mainClock.advanceTimeBy(1_500)
        for (m in Section.M.FormuleMoyen().subjects)
            assertEquals(0.0, Paper.book().read<Double>(subjectKey(PaperKey.SessionPrincipal, m))!!, 0.0)
        assertEquals(0.0, Paper.book().read<Map<Session, Double>>(PaperKey.Moyen.key)!![Session.PRINCIPALE]!!, 0.0)
        assertEquals("profil", nav.currentDestination?.route)
        compose.onNode(hasText(Matiere.M_Math.ar) and hasText("10")).assertDoesNotExist()
    }

    @Test
    fun anotherSectionRecomputesTheMoyenneWithItsFormula() {
        val nav = openProfil()
        // the section grid keeps animating its size (animateContentSize in a ConstraintLayout), so the
        // clock is driven by hand while the dialog is open
        compose.mainClock.autoAdvance = false
        text("شعبة الباكالوريا").performSemanticsAction(SemanticsActions.OnClick)
        frames(600)
        text(Section.L.ar).performSemanticsAction(SemanticsActions.OnClick)
        frames(1_500)
        assertEquals(Section.L, Paper.book().read<Section>(PaperKey.UserSection.key))
        // L: (4 PH + 4 AR + 2 F + 2 ANG + 3 HG + PI + Inf + EP) / 18 with HG and PI never entered
        assertEquals(140.0 / 18, Paper.book().read<Map<Session, Double>>(PaperKey.Moyen.key)!![Session.PRINCIPALE]!!, 1e-9)
        assertEquals("profil", nav.currentDestination?.route)
    }
}
