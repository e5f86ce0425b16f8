/*
 * Runs the specialities screen inside the whole app under Robolectric on a phone-sized screen. A
 * local HTTP server is started before each test and closed after it. openSpecialities seeds a
 * section M user in Tunis, taps the specialities entry on home and waits for a text-input node
 * before letting a second of animation run. One test opens a speciality's programmes, goes back
 * through the first clickable and opens another. The other counts the displayed chips before and
 * after typing a search text.
 */
package tn.tnbac.ui.lists

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.AnnotatedString
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.Specialites

/** The specialities grid, a speciality's programmes and the search field (issues 12, 22). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SpecialitiesTest {
    /**
     * An empty rule: the activity comes from launchAppForNav, which is handed this rule, not from
     * setContent.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Set anew in start before every test and closed in stop, so no test reuses another's server.
     */
    private lateinit var portal: HttpServer

    @Before
    fun start() { portal = startPortal() }

    @After
    fun stop() = portal.close()

    // A chip is a clickable card on the screen that shows a speciality's Arabic name
    private fun chips() = Specialites.values().sumOf { spec ->
        val nodes = compose.onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString(spec.ar))))
        (0 until nodes.fetchSemanticsNodes().size).count { nodes[it].isDisplayed() }
    }

    private fun openSpecialities() {
        // The user is written before launch, so the app starts past the intro with a section M
        // fiche.
        launchAppForNav(compose) { seedUser(Section.M, Governorat.Tunis) }
        compose.awaitText("الشعب")
        compose.onNodeWithText("الشعب").performClick()
        // The first node that accepts text input, the search field, marks the specialities screen
        // as composed.
        compose.await({ compose.onAllNodes(hasSetTextAction()) })
        // Lets the grid's entry animation finish so that isDisplayed in chips reads the final
        // layout.
        compose.mainClock.advanceTimeBy(1000)
    }

    @Test
    fun aSpecialitysProgrammesThenAnothers() {
        openSpecialities()
        // Law's programmes: the stand-in has no figures for them, so they keep their order
        compose.onNodeWithText("القانون").performClick()
        // Waits for the programme code to be composed; the clock step after it lets the screen's
        // animation end before the visibility check.
        compose.awaitText("10301")
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText("10301").assertIsDisplayed()
        // The close button, the screen's first clickable, goes back to the grid
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText("الهندسة المعمارية و التعمير").performClick()
        compose.awaitText("10203")
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText("10203").assertIsDisplayed()
    }

    @Test
    fun aSearchTextThatMatchesNothingShowsNoChip() {
        openSpecialities()
        // Some chip must show before filtering, or the zero checked after typing would prove
        // nothing.
        assertTrue(chips() > 0)
        compose.onNode(hasSetTextAction()).performTextInput("zzz")
        // Gives the filter a second to apply and the removed chips time to leave the screen.
        compose.mainClock.advanceTimeBy(1000)
        assertEquals(0, chips())
    }
}
