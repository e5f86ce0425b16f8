package tn.tnbac.ui.details

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.navigation.NavHostController
import com.sun.net.httpserver.HttpServer
import io.paperdb.Paper
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import studyportal.StudyPortalServer
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Duration
import tn.tnbac.bluePrint.fromBook.FormuleMoyen
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.subjectKey
import tn.tnbac.ui.lists.launchAppForNav

/**
 * The programme details (route guidedetails/{codeId}) as a user reaches them from MainActivity, with
 * the study-portal stand-in (stubs/studyportal) serving the figures of stubs/studyportal/rows.tsv.
 * A tall screen, so that every card of a tab is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class GuideDetailsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = StudyPortalServer.start(0, Path.of("stubs/studyportal/rows.tsv"))
        System.setProperty("tnbac.mainUrl", "http://127.0.0.1:${server.address.port}/v4/?")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("tnbac.mainUrl")
    }

    @Test
    fun eachTabShowsTheCodesFigures() {
        val nav = launchAppForNav(compose) { seedUser(Section.L) }
        openDetails(nav, 10101)
        // Header: the code, its discipline and its institute.
        compose.onNodeWithText("10101").assertIsDisplayed()
        compose.onNodeWithText("الإجازة في العربية").assertIsDisplayed()
        compose.onNodeWithText("كلية العلوم الإنسانية و الإجتماعية بتونس").assertIsDisplayed()

        // Score: the user's score for the programme's formula, with and without the 7%.
        val score = calculer(Code.C_10101.disp.formules.getValue(Section.L), ficheFromPaper())
        compose.onNodeWithText("السكور مع التنفيل الجغرافي 7% : ${score + 7 * score / 100}").assertExists()

        // Scores: last 97.54 and first 113.72 of 2022, the archive year by year, the discipline's codes.
        openTab("السكورات")
        compose.onNodeWithText("98").assertExists()
        compose.onNodeWithText("114").assertExists()
        compose.onAllNodesWithText("96.77", substring = true, useUnmergedTree = true).fetchSemanticsNodes().let { assertTrue(it.isNotEmpty()) }
        compose.onAllNodesWithText("99.64", substring = true, useUnmergedTree = true).fetchSemanticsNodes().let { assertTrue(it.isNotEmpty()) }
        // The toggle under the discipline's codes opens its whole ranked list.
        val others = { compose.onAllNodesWithText("30101").fetchSemanticsNodes().size }
        compose.onAllNodes(hasScrollToIndexAction() and hasAnyDescendant(hasText("Archive"))).onLast().performScrollToIndex(4)
        settle()
        val collapsed = others()
        compose.onNodeWithText("شوف القائمة كاملة").performClick()
        settle()
        assertTrue(others() > collapsed)

        // Capacities: 50 places for L in 2023, none left for the final round of 2022.
        openTab("طاقة الإستيعاب")
        compose.onNodeWithText("Finished Schools (50)").assertExists()
        compose.onNodeWithText("vous n'avez aucune capacité de 22").assertExists()
        // The final round's archive, year by year, once it is in.
        assertTrue(compose.onAllNodesWithText("19 : ", substring = true).fetchSemanticsNodes().isNotEmpty())
        // The arrow under the discipline's card opens the capacities of its other codes.
        val before = others()
        compose.onAllNodes(hasClickAction() and hasContentDescription("")).onFirst().performClick()
        settle()
        assertTrue(others() > before)

        openTab("التخصصات")
        compose.onNodeWithText("Voir plus").assertExists()

        openTab("المؤسسة")
        compose.onNodeWithText("المعهد").assertExists()
        compose.onNodeWithText("الجامعة").assertExists()

        // The home button leaves the details.
        compose.onNodeWithContentDescription("scroll").performClick()
        settle(1_000)
        assertEquals("home", nav.currentDestination?.route)
    }

    @Test
    fun theBookmarkTogglesAndPersists() {
        val card = CodeCardData(10101, 150.0, 97.54, 22, 52.46, Duration.Ans_3, true, Governorat.Tunis, 50, 0, 23, 22)
        val nav = launchAppForNav(compose) {
            seedUser(Section.L)
            Paper.book().write(PaperKey.SuggPrincipalSorted.key, listOf(card))
        }
        openDetails(nav, 10101)
        compose.onNodeWithContentDescription("save").performClick()
        compose.waitForIdle()
        assertEquals(card, archive()[10101])

        // Back on the programme later, the icon starts bookmarked: one click removes it.
        compose.runOnUiThread { nav.navigate("home") }
        compose.waitForIdle()
        openDetails(nav, 10101)
        compose.onNodeWithContentDescription("save").performClick()
        compose.waitForIdle()
        assertFalse(archive().containsKey(10101))
    }

    @Test
    fun aCodeWithNoScoresShowsTheEmptyArchive() {
        // 12101 (Disc_101, taken by section L) has no row in rows.tsv: its queries answer [] and
        // the repositories post an error.
        val nav = launchAppForNav(compose) { seedUser(Section.L) }
        openDetails(nav, 12101)
        openTab("السكورات")
        compose.onNodeWithText("Aucun archive de score").assertExists()
        // Its capacities tab shows no places either.
        openTab("طاقة الإستيعاب")
        compose.onNodeWithText("Finished Schools (0)").assertExists()
    }

    private fun archive(): Map<Int, CodeCardData> = Paper.book().read(PaperKey.Archive.key) ?: emptyMap()

    /** A user of [section] in Tunis with 12 in every subject, past the intro. */
    private fun seedUser(section: Section) {
        Paper.book().write(PaperKey.isFirstTime.key, false)
        Paper.book().write(PaperKey.UserSection.key, section)
        Paper.book().write(PaperKey.UserCity.key, Governorat.Tunis)
        Paper.book().write(PaperKey.UserSession.key, Session.PRINCIPALE)
        for (s in section.FormuleMoyen().subjects) Paper.book().write(PaperKey.SessionPrincipal.subjectKey(s), 12.0)
        Paper.book().write(PaperKey.Moyen.key, mapOf(Session.PRINCIPALE to 12.0, Session.CONTROLE to 0.0))
        Paper.book().write(PaperKey.FG.key, mapOf(Session.PRINCIPALE to 120.0, Session.CONTROLE to 0.0))
    }

    /** Goes to guidedetails/[codeId] through the app's own NavHostController, and lets the figures land. */
    private fun openDetails(nav: NavHostController, codeId: Int) {
        compose.runOnUiThread { nav.navigate("guidedetails/$codeId") }
        settle()
    }

    private fun openTab(title: String) {
        compose.onNodeWithText(title).performScrollTo().performClick()
        settle()
    }

    /** Lets Volley's answers from the stand-in land (they are delivered on the main looper). */
    private fun settle(ms: Long = 2_000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(100)
            Thread.sleep(20)
        }
        compose.waitForIdle()
    }
}
