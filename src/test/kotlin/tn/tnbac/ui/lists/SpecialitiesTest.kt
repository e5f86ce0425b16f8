package tn.tnbac.ui.lists

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.Specialites

/** The specialities grid and its search field (issue 12). */
@RunWith(RobolectricTestRunner::class)
class SpecialitiesTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var portal: HttpServer

    @Before
    fun start() { portal = startPortal() }

    @After
    fun stop() = portal.close()

    // A chip is a clickable card that shows a speciality's Arabic name
    private fun chips() = Specialites.values().sumOf { spec ->
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString(spec.ar))))
            .fetchSemanticsNodes().size
    }

    @Test
    fun aSearchTextThatMatchesNothingShowsNoChip() {
        launchAppForNav(compose) { seedUser(Section.M, Governorat.Tunis) }
        compose.awaitText("الشعب")
        compose.onNodeWithText("الشعب").performClick()
        compose.await({ compose.onAllNodes(hasSetTextAction()) })
        compose.mainClock.advanceTimeBy(1000)
        assertTrue(chips() > 0)
        compose.onNode(hasSetTextAction()).performTextInput("zzz")
        compose.mainClock.advanceTimeBy(1000)
        assertEquals(0, chips())
    }
}
