/*
 * Checks the archive through the app's own screens. A user of section M with 14 is seeded, the
 * suggestions are opened and save icons on the cards are tapped. The Paper Archive map and the
 * archive route's list are then compared. Codes are read off the screen with shownCodes, so the
 * tests do not depend on which programmes that grade suggests.
 */
package tn.tnbac.ui.archive

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.sun.net.httpserver.HttpServer
import io.paperdb.Paper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.lists.launchAppForNav
import tn.tnbac.ui.search.seedUser
import tn.tnbac.ui.search.settle
import tn.tnbac.ui.lists.startPortal
import tn.tnbac.ui.lists.close
import tn.tnbac.ui.suggestions.openSuggestions
import tn.tnbac.ui.suggestions.shownCodes

/** A programme bookmarked from its card (Paper Archive) shows in the archive, and leaves it when removed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ArchiveTest {
    /**
     * An empty rule: no activity runs until launchAppForNav starts one inside each test.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Started before and closed after every test, so each test gets a fresh server.
     */
    private lateinit var server: HttpServer

    @Before
    fun start() { server = startPortal() }

    @After
    fun stop() = server.close()

    /**
     * Only the keys, which are the code ids, are compared; orEmpty turns a missing entry into an
     * empty set.
     */
    private fun archived(): Set<Int> = Paper.book().read<Map<Int, CodeCardData>>(PaperKey.Archive.key).orEmpty().keys

    @Test
    fun aBookmarkedProgrammeShowsInTheArchive() {
        val nav = launchAppForNav(compose) { seedUser(Section.M, grade = 14.0) }
        compose.openSuggestions(nav)
        val first = compose.shownCodes().first()
        // The first save icon belongs to the first shown card, which is why the archive must hold
        // exactly that code afterwards.
        compose.onAllNodes(hasContentDescription("save")).onFirst().performClick()
        compose.settle()
        assertEquals(setOf(first), archived())
        compose.runOnUiThread { nav.navigate("archive") }
        compose.settle()
        compose.onNodeWithText("الأرشيف").assertExists()
        assertEquals(listOf(first), compose.shownCodes())
    }

    @Test
    fun aProgrammeRemovedFromTheArchiveLeavesIt() {
        val nav = launchAppForNav(compose) { seedUser(Section.M, grade = 14.0) }
        compose.openSuggestions(nav)
        // The destructuring needs at least two suggested programmes, or it fails.
        val (first, second) = compose.shownCodes()
        val saves = compose.onAllNodes(hasContentDescription("save"))
        saves[0].performClick()
        saves[1].performClick()
        compose.settle()
        compose.runOnUiThread { nav.navigate("archive") }
        compose.settle()
        assertEquals(setOf(first, second), compose.shownCodes().toSet())
        // the card's bookmark, tapped again in the archive, takes the programme out
        compose.onAllNodes(hasContentDescription("save"))[compose.shownCodes().indexOf(first)].performClick()
        compose.settle()
        assertEquals(setOf(second), archived())
        // Leaving and re-entering the route builds the archive list again from Paper after the
        // removal.
        compose.runOnUiThread { nav.popBackStack(); nav.navigate("archive") }
        compose.settle()
        assertEquals(listOf(second), compose.shownCodes())
        assertTrue(first !in compose.shownCodes())
    }
}
