package tn.tnbac.ui.lists

import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

/** Universities → a university's institutions → an institution's about and specs tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class InstitutsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var portal: HttpServer

    @Before
    fun start() { portal = startPortal() }

    @After
    fun stop() = portal.close()

    @Test
    fun aUniversityAnInstitutionItsContactsAndProgrammes() {
        val nav = launchAppForNav(compose) { seedUser(Section.M, Governorat.Tunis) }
        compose.awaitText("المؤسسات الجامعية")
        compose.onNodeWithText("المؤسسات الجامعية").performClick()
        // A tap on a university card leads to its institutions, listed under a header that names it
        compose.scrollToAndClick("جامعة سوسة")
        compose.mainClock.advanceTimeBy(1_000)
        assertTrue(compose.onNodeWithText("جامعة سوسة").getBoundsInRoot().bottom <= compose.onNode(hasScrollAction()).getBoundsInRoot().top)
        compose.runOnUiThread { nav.navigate("faculties/UTM") }
        compose.scrollToAndClick("FST")
        // About: the contact card (it shows once the logo and the infos are in) with the stand-in's figures
        compose.awaitText("Faculté des Sciences de Tunis")
        compose.awaitText("عنوان تجريبي، تونس")
        compose.awaitText("70 000 108")
        compose.awaitText("70 900 108")
        // and the row of links, the map position first
        compose.await({ compose.onAllNodesWithContentDescription("maps icon", useUnmergedTree = true) })
        // Specs: the summary and the programmes of the user's section, by whole code id
        compose.onNodeWithText("التخصصات").performClick()
        compose.awaitText("370")
        // its three numbers stand on one line: the section's places too
        assertEquals(compose.onNodeWithText("370").getBoundsInRoot().top, compose.onAllNodesWithText("210").onFirst().getBoundsInRoot().top)
        compose.awaitText("10629")
        compose.awaitText("157.81")
    }

    @Test
    fun anInstitutionWhoseInfosQueryFailsShowsEmptyInfos() {
        // ENIT has no contact card at the stand-in: the query answers [], which the parser cannot read.
        val nav = launchAppForNav(compose) { seedUser(Section.M, Governorat.Tunis) }
        compose.runOnUiThread { nav.navigate("faculties/UTM") }
        compose.scrollToAndClick("ENIT")
        compose.awaitText("Ecole Nationale d'Ingénieurs de Tunis")
        assertEquals(0, compose.onAllNodesWithText("70 ", substring = true).fetchSemanticsNodes().size)
        assertEquals("facultydetails/{abrev}", nav.currentDestination?.route)
    }
}
