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
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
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
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Matiere.*
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.subjectKey
import tn.tnbac.MainActivity
import tn.tnbac.launchApp
import tn.tnbac.ui.home.currentRoute
import tn.tnbac.ui.navigations.NavScreen

/**
 * The first run, as a student lives it: splash, the intro questionnaire page by page, the grades, the summary's
 * save, then home. A bac Lettres student, principal session, Italian as option.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class IntroQuestionnaireTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var app: ActivityScenario<MainActivity>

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

    /** From a first launch through the pages 0 to 6 (the alternance page 7 is only for E, SI and SP in control). */
    private fun walkToGrades() {
        app = launchApp(compose)
        click(hasClickAction())                       // 0: the welcome page's round button
        click(hasText(Section.L.ar))                  // 1: section
        click(hasText("التالي"))                       // 2: birthday, the pickers as they stand
        click(hasText("أنثى"))                         // 3: gender
        click(hasText(Governorat.Nabeul.name))        // 4: governorate
        click(hasText("الدّورة الرئيسية"))              // 5: session
        click(hasText(IT_Italien.name))               // 6: option
    }

    /** A tap, then the time the page's pause, scroll and entrance animations take. */
    private fun click(matcher: SemanticsMatcher) {
        compose.onNode(matcher).performClick()
        compose.mainClock.advanceTimeBy(2_000)
        compose.waitForIdle()
    }

    /** The note field of a subject's row: the card beside the one that names the subject. */
    private fun typeGrade(subj: Matiere, grade: String) {
        val name = if (subj == Opt_Option) IT_Italien.ar else subj.ar
        val field = hasSetTextAction() and hasParent(hasAnySibling(hasAnyChild(hasText(name))))
        gradesList().performScrollToNode(field)
        compose.onNode(field).performTextReplacement(grade)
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
        val summary = list and hasAnyDescendant(hasText("الولاية :"))
        compose.onNode(summary).performScrollToNode(hasText("حفظ"))
        click(hasText("حفظ") and hasAnyAncestor(summary))
        assertEquals(NavScreen.Home.route, app.currentRoute())
        assertTrue(compose.onAllNodes(hasText("الملخّص")).fetchSemanticsNodes().isEmpty())
    }
}
