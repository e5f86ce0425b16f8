/*
 * Renders the shared card composables one at a time, with no app around them, and checks what they
 * show through the semantics tree. Paper is initialised before each test. Every card gets the same
 * fiche: section L, main session, Tunis, with empty grade maps. The code cards are drawn from a
 * Code or from a stored CodeCardData and are opened through their first "see more" node to reach
 * their tiles. The governorat and university cards are checked for their names and counts. Two
 * tests rerun the code cards on a 600dp-wide screen and measure the tile titles' horizontal
 * centres to check that the first row holds three columns.
 */
package tn.tnbac.ui.views

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertTrue
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import io.paperdb.Paper
import java.time.LocalDate
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Duration
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.Universite
import tn.tnbac.bluePrint.fromBook.codes
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.bluePrint.fromBook.facultes

/** The shared cards draw what they hold; read through the semantics tree. */
@RunWith(RobolectricTestRunner::class)
class CardsTest {
    /**
     * createComposeRule brings its own host activity, so each test can call setContent directly
     * instead of launching the app.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * Paper is set up on the Robolectric application context before any card is composed.
     */
    @Before
    fun paper() = Paper.init(ApplicationProvider.getApplicationContext())

    @Test
    fun codeCardShowsTheProgrammeAndOpensIntoItsTiles() {
        compose.setContent {
            // The loaded state is passed as already true with no brief, which is the case the
            // later "null" check covers. A fresh NavController is enough because no navigation is
            // asserted.
            codeCard(Code.C_10101, fiche(), isLoaded = mutableStateOf(true), trioBrief = null, modifier = Modifier, navController = rememberNavController())
        }
        compose.onNodeWithText("10101").assertExists()
        compose.onNodeWithText(Code.C_10101.disp.ar).assertExists()
        compose.onNodeWithText(Code.C_10101.faculte.abrev).assertExists()
        // Opens the card by tapping the first node described "see more"; the tile titles and the
        // duration are only checked after that.
        compose.onAllNodesWithContentDescription("see more").onFirst().performClick()
        compose.onNodeWithText("آخر سكور").assertExists()
        compose.onNodeWithText(Code.C_10101.disp.duree.ar).assertExists()
        // Loaded with no brief for this code: the tiles stay empty, not "null" or "20null".
        compose.onAllNodesWithText("null", substring = true).assertCountEquals(0)
    }

    @Test
    fun storedCodeCardShowsTheProgrammeAndItsFigures() {
        // The stored figures are passed by position. The test only asserts the 140.25 and the 120
        // among them, which must show once the card is opened.
        val data = CodeCardData(10101, 150.5, 140.25, 24, 10.25, Duration.Ans_3, true, Governorat.Tunis, 120, 7, 24, 24)
        compose.setContent { codeCardLocal(data, fiche(), modifier = Modifier, navController = rememberNavController()) }
        compose.onNodeWithText("10101").assertExists()
        compose.onNodeWithText(Code.C_10101.disp.ar).assertExists()
        compose.onAllNodesWithContentDescription("see more").onFirst().performClick()
        // These texts come straight from the CodeCardData above, so changing either value there
        // means changing the check here.
        compose.onNodeWithText("140.25").assertExists()
        compose.onNodeWithText("120").assertExists()
    }

    @Test
    fun governoratCardShowsItsNameCountsAndDistance() {
        compose.setContent { governoratCard(Governorat.Sfax, Modifier, rememberNavController(), Governorat.Tunis) }
        compose.onNodeWithText(Governorat.Sfax.ar).assertExists()
        // The expected counts are read from the facultes and codes extensions, so the check
        // follows the data instead of fixed numbers.
        compose.onNodeWithText("${Governorat.Sfax.facultes.size}").assertExists()
        compose.onNodeWithText("${Governorat.Sfax.codes.size}").assertExists()
        // Only the distance's unit is checked, as a substring; its value is not.
        compose.onNodeWithText("كلم", substring = true).assertExists()
    }

    @Test
    fun universiteCardShowsItsContent() {
        compose.setContent { UniversiteCard(Universite.USS, Modifier, rememberNavController()) }
        compose.onNodeWithText(Universite.USS.ar).assertExists()
        compose.onNodeWithText(Universite.USS.abrev).assertExists()
        // onNodeWithContentDescription fails if more than one node matches, so this card must
        // carry exactly one "see more".
        compose.onNodeWithContentDescription("see more").performClick()
        compose.onNodeWithText("العنوان").assertExists()
    }

    /**
     * The method-level Config gives a 600dp-wide screen for this test only; the other tests keep
     * the default size.
     */
    @Test
    @Config(qualifiers = "w600dp-h900dp")
    fun aWideStoredCodeCardsTilesStandInThreeColumns() {
        val data = CodeCardData(10101, 150.5, 140.25, 24, 10.25, Duration.Ans_3, true, Governorat.Tunis, 120, 7, 24, 24)
        compose.setContent { codeCardLocal(data, fiche(), modifier = Modifier, navController = rememberNavController()) }
        assertThreeColumns()
    }

    @Test
    @Config(qualifiers = "w600dp-h900dp")
    fun aWideCodeCardsTilesStandInThreeColumns() {
        compose.setContent {
            codeCard(Code.C_10101, fiche(), isLoaded = mutableStateOf(true), trioBrief = null, modifier = Modifier, navController = rememberNavController())
        }
        assertThreeColumns()
    }

    /** Opened, the card's first row holds the duration, the last score and the user's score, a column each (150 dp tiles). */
    private fun assertThreeColumns() {
        compose.onAllNodesWithContentDescription("see more").onFirst().performClick()
        // Takes the horizontal middle of the first node whose text contains the title, in root
        // coordinates.
        val centre = { title: String -> compose.onNodeWithText(title, substring = true).getBoundsInRoot().let { (it.left + it.right) / 2 } }
        val (duration, last, user) = listOf("مدة الدراسة", "آخر سكور", "سكورك").map(centre)
        // Requiring duration > last > user by more than 150 dp each puts the three titles right to
        // left, in separate columns as wide as a tile.
        assertTrue(duration - last > 150.dp && last - user > 150.dp)
    }

    /**
     * The grade maps are empty and no grade is entered, so the figures on a card come from its
     * Code or CodeCardData alone.
     */
    private fun fiche() = Fiche(mapOf(), mapOf(), Section.L, Session.PRINCIPALE, Governorat.Tunis, LocalDate.of(2005, 1, 1),
        false, Genre.Male, Matiere.EM_EducationMusicale, mutableMapOf(), mutableMapOf())
}
