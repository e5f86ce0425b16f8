package tn.tnbac.ui.intro

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import io.paperdb.Paper
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Formule
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Matiere.*
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.subjectKey
import tn.tnbac.ui.lists.launchAppForNav
import tn.tnbac.ui.navigations.NavScreen

/**
 * The first run, as a student lives it: splash, the intro questionnaire page by page, the grades, the summary's
 * save, then home. A bac Lettres student, principal session, Italian as option (and a bac Economie student in
 * the control session).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class IntroQuestionnaireTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var app: NavHostController

    private val grades = linkedMapOf(
        PH_Philo to "12", AR_Arabe to "14", F_Francais to "11", ANG_Anglais to "15", HG_HistGeo to "13",
        PI_PenseIslamique to "16", Inf_Info to "17", EP_EducationPhysique to "18", Opt_Option to "14"
    )

    // Formule_Moy_L: (4 PH + 4 AR + 2 F + 2 ANG + 3 HG + PI + Inf + EP + max(Opt - 10, 0)) / 18
    //              = (48 + 56 + 22 + 30 + 39 + 16 + 17 + 18 + 4) / 18 = 250 / 18
    private val moyen = 250.0 / 18
    // Formule_FG_L: 4 MG + 1.5 AR + 1.5 PH + HG + F + ANG = 4 * 250 / 18 + 21 + 18 + 13 + 11 + 15
    private val fg = 4 * 250.0 / 18 + 78

    @Test
    fun aFirstRunWalksTheQuestionnaireAndStoresTheScoresThenGoesHome() {
        walkToGrades()
        grades.forEach { (subj, grade) -> typeGrade(subj, grade) }
        saveAndLeave()

        val book = Paper.book()
        assertEquals(moyen, book.read<Map<Session, Double>>(PaperKey.Moyen.key)!![Session.PRINCIPALE]!!, 1e-9)
        assertEquals(fg, book.read<Map<Session, Double>>(PaperKey.FG.key)!![Session.PRINCIPALE]!!, 1e-9)
        // Every answer is stored where the rest of the app reads it.
        assertEquals(Section.L, book.read<Section>(PaperKey.UserSection.key))
        assertEquals(Genre.Female, book.read<Genre>(PaperKey.UserGender.key))
        assertEquals(Governorat.Nabeul, book.read<Governorat>(PaperKey.UserCity.key))
        assertEquals(Session.PRINCIPALE, book.read<Session>(PaperKey.UserSession.key))
        assertEquals(IT_Italien, book.read<Matiere>(PaperKey.UserOption.key))
        assertEquals(2008, book.read<LocalDate>(PaperKey.UserBirthday.key)!!.year)
        assertEquals(12.0, book.read<Double>(PaperKey.SessionPrincipal.subjectKey(PH_Philo))!!, 0.0)
        assertTrue(book.contains(PaperKey.isFirstTime.key))
    }

    @Test
    fun aGradeAbove20IsRefusedAndTheLastGoodOneCounts() {
        walkToGrades()
        grades.forEach { (subj, grade) -> typeGrade(subj, grade) }
        typeGrade(PH_Philo, "25")
        saveAndLeave()

        val book = Paper.book()
        assertEquals(12.0, book.read<Double>(PaperKey.SessionPrincipal.subjectKey(PH_Philo))!!, 0.0)
        assertEquals(moyen, book.read<Map<Session, Double>>(PaperKey.Moyen.key)!![Session.PRINCIPALE]!!, 1e-9)
        assertEquals(fg, book.read<Map<Session, Double>>(PaperKey.FG.key)!![Session.PRINCIPALE]!!, 1e-9)
    }

    @Test
    fun theControlGradesMakeTheControlSessionsFigures() {
        val principal = mapOf(ECO to 7.0, GEST to 8.0, M_Math to 13.0, HG_HistGeo to 10.0, PH_Philo to 10.0,
            F_Francais to 10.0, ANG_Anglais to 11.0, AR_Arabe to 10.0, Inf_Info to 10.0, EP_EducationPhysique to 10.0)
        val control = mapOf(ECO to 12.0, GEST to 11.0, M_Math to 10.0)
        walkToGrades(Section.E, "دورة المراقبة")
        click(hasText(M_Math.name))                   // 7: the alternance page
        principal.forEach { (subj, grade) -> typeGrade(subj, "$grade") }
        control.forEach { (subj, grade) -> typeGrade(subj, "$grade", 1) }
        typeGrade(M_Math, "25", 1)                    // above 20: refused, the 10 stays
        saveAndLeave()

        // The rules give 11 and 98.5 (9.5 and 93 without the control grades)
        val stored = { key: PaperKey -> Paper.book().read<Map<Session, Double>>(key.key)!![Session.CONTROLE]!! }
        val rule = { f: Formule -> calculer(f, principal + (Opt_Option to 0.0), control, false, Session.CONTROLE, IT_Italien, Section.E) }
        assertEquals(rule(Formule.Formule_Moy_E), stored(PaperKey.Moyen), 1e-9)
        assertEquals(rule(Formule.Formule_FG_E), stored(PaperKey.FG), 1e-9)
    }

    /** From a first launch through the pages 0 to 6 (the alternance page 7 is only for E, SI and SP in control). */
    private fun walkToGrades(section: Section = Section.L, session: String = "الدّورة الرئيسية") {
        app = launchAppForNav(compose) {}
        click(hasClickAction())                       // 0: the welcome page's round button
        click(hasText(section.ar))                    // 1: section
        click(hasText("التالي"))                       // 2: birthday, the pickers as they stand
        val (male, female) = listOf("ذكر", "أنثى").map { compose.onNode(hasText(it)).getBoundsInRoot() }
        assertTrue("$male $female", male.top == female.top && female.right < male.left) // the two choices side by side
        click(hasText("أنثى"))                         // 3: gender
        click(hasText(Governorat.Nabeul.name))        // 4: governorate
        click(hasText(session))                       // 5: session
        click(hasText(IT_Italien.name))               // 6: option
    }

    /** A tap, then the time the page's pause, scroll and entrance animations take. */
    private fun click(matcher: SemanticsMatcher) {
        compose.onNode(matcher).performClick()
        compose.mainClock.advanceTimeBy(2_000)
        compose.waitForIdle()
    }

    /** The note field of a subject's row (in the control session: 0 principal, 1 control): the card beside the one that names the subject. */
    private fun typeGrade(subj: Matiere, grade: String, index: Int = 0) {
        val name = if (subj == Opt_Option) IT_Italien.ar else subj.ar
        val field = hasSetTextAction() and hasParent(hasAnySibling(hasAnyChild(hasText(name))))
        gradesList().performScrollToNode(field)
        compose.onAllNodes(field)[index].performTextReplacement(grade)
        compose.waitForIdle()
    }

    private val list = hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
    private fun gradesList() = compose.onNode(list and hasAnyDescendant(hasSetTextAction()))

    /**
     * The grades page's save card, then the summary's (the grades page stays composed beside it while its
     * focused field pins it): isFirstTime is stored and the intro gives way to home.
     */
    private fun saveAndLeave() {
        gradesList().performScrollToNode(hasText("حفظ"))
        click(hasText("حفظ") and hasAnyAncestor(list and hasAnyDescendant(hasSetTextAction())))
        // the summary's list, kept by its id once its first rows scroll out
        val shown = compose.onNode(list and hasAnyDescendant(hasText("الولاية :"))).fetchSemanticsNode().id
        val summary = SemanticsMatcher("the summary") { it.id == shown }
        compose.onNode(summary).performScrollToNode(hasText("حفظ"))
        click(hasText("حفظ") and hasAnyAncestor(summary))
        assertEquals(NavScreen.Home.route, app.currentDestination?.route)
        assertTrue(compose.onAllNodes(hasText("الملخّص")).fetchSemanticsNodes().isEmpty())
    }
}
