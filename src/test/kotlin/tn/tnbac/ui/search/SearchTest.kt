/*
 * Covers the search screen, reached from home by a user of section M past the intro. openSearch
 * launches and settles the app, taps home's second untexted clickable and, if a query is given,
 * types it. SearchResultTest runs once per query row, taps the result card and compares the route
 * reached, with its arguments filled in by currentPath. SearchHistoryTest checks three things: a
 * submitted query shows up in the history once the field is cleared, the history's clear action
 * empties it, and a query that finds nothing shows a message. It also checks that a query typed
 * but never submitted is not kept.
 */
package tn.tnbac.ui.search

import tn.tnbac.ui.lists.launchAppForNav
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tn.tnbac.bluePrint.fromBook.Section

/** Opens the search screen of a user past the intro and types [query] in its field. */
private fun openSearch(compose: androidx.compose.ui.test.junit4.ComposeTestRule, query: String = ""): NavHostController {
    // The seeded user has section M and the default city and grade of seedUser.
    val nav = launchAppForNav(compose) { seedUser(Section.M) }
    compose.settle(2_000)
    // home's search button: its second clickable without a text, after the profil's
    compose.onAllNodes(hasClickAction() and !hasText("", substring = true))[1].performClick()
    compose.settle()
    // An empty query skips typing, leaving the screen in its initial state.
    if (query.isNotEmpty()) compose.onNode(hasSetTextAction()).performTextInput(query)
    compose.settle()
    return nav
}

/** A query finds one kind of item (the first result), and tapping that result opens its route. */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class SearchResultTest(private val query: String, private val card: String, private val route: String) {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun resultOpensItsRoute() {
        val nav = openSearch(compose, query)
        // The text field also matches hasText when the query equals the card's text, as with
        // "ENIT" or "12523". Excluding nodes with a set-text action leaves only the result card.
        compose.onNode(hasText(card) and hasClickAction() and hasSetTextAction().not()).performClick()
        compose.settle()
        // currentPath fills in the route's arguments, so the comparison covers the id that was
        // opened and not just the pattern.
        assertEquals(route, nav.currentPath())
    }

    /**
     * JvmStatic makes queries a static method, which the parameterised runner looks for. Each
     * array is (query, card, route) in constructor order. The name pattern turns the first row
     * into "Sfax opens governorats_df/Sf".
     */
    companion object {
        @JvmStatic
        @Parameters(name = "{0} opens {2}")
        fun queries() = listOf(
            arrayOf("Sfax", "صفاقس", "governorats_df/Sf"),
            arrayOf("ENIT", "ENIT", "facultydetails/ENIT"),
            arrayOf("523", "الإجازة في علوم الإعلامية", "facultiesfordisc/523"),
            arrayOf("12523", "12523", "guidedetails/12523"),
        )
    }
}

/**
 * Each test starts its own app. The history checks depend on whether a query is submitted with the
 * IME action or only typed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class SearchHistoryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun emptyQueryShowsTheHistoryAndClearEmptiesIt() {
        openSearch(compose, "Sfax")
        // The IME action submits the query; only a submitted query is expected in the history.
        compose.onNode(hasSetTextAction()).performImeAction()
        // the field's clear button empties the query: the history shows what was searched
        compose.onNode(hasContentDescription("Close")).performClick()
        compose.settle()
        // Reads the field's EditableText to prove the clear button really emptied it; a displayed
        // text check alone would also match the history entry.
        assertEquals("", compose.onNode(hasSetTextAction()).fetchSemanticsNode().config[androidx.compose.ui.semantics.SemanticsProperties.EditableText].text)
        compose.onNodeWithText("Sfax").assertExists()
        compose.onNodeWithText("Clear").performSemanticsAction(SemanticsActions.OnClick)
        compose.settle()
        // After clearing, no node holds "Sfax", neither in the field nor in the history.
        assertTrue(compose.onAllNodesWithText("Sfax").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aQueryThatFindsNothingSaysSo() {
        openSearch(compose, "zzzz")
        compose.settle(1_500)
        compose.onNodeWithText("موش موجودة", substring = true, useUnmergedTree = true).assertExists()
        // hasText matches the whole text here, so this looks for a clickable node whose text is
        // exactly "0".
        assertTrue(compose.onAllNodes(hasText("0") and hasClickAction()).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aQueryTypedButNotSearchedIsNotKept() {
        openSearch(compose, "Sfax")
        // Cleared without the IME action, the query was never submitted, so the history stays free
        // of it.
        compose.onNode(hasContentDescription("Close")).performClick()
        compose.settle()
        assertTrue(compose.onAllNodesWithText("Sfax").fetchSemanticsNodes().isEmpty())
    }
}
