/*
 * Checks, for each (card label, route) pair from cards(), that tapping that home card navigates to
 * its route. The seed marks the intro as done, so the app lands on home. The card is then scrolled
 * into view and tapped, and the route is read from the NavHostController that launchAppForNav
 * finds.
 */
package tn.tnbac.ui.home

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.lists.launchAppForNav

/** Each card of the home board, once revealed, leads to its route (the suggestions card: SuggestionsTest). */
@RunWith(ParameterizedRobolectricTestRunner::class)
class HomeCardsTest(private val card: String, private val route: String) {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun cardLeadsToItsRoute() {
        val nav = launchAppForNav(compose) { Paper.book().write(PaperKey.isFirstTime.key, false) }
        // Three seconds of test clock let the splash hand over to home before the first route
        // check.
        compose.mainClock.advanceTimeBy(3_000)
        assertEquals("home", nav.currentDestination?.route)
        // The card is scrolled into view first, since a lower card may start below the visible
        // board.
        compose.onNodeWithText(card).performScrollTo().performClick()
        compose.mainClock.advanceTimeBy(1_000)
        assertEquals(route, nav.currentDestination?.route)
    }

    companion object {
        @JvmStatic
        @Parameters(name = "{1}")
        fun cards() = listOf(
            arrayOf("المؤسسات الجامعية", "instituts"),
            arrayOf("الميادين", "domaines"),
            arrayOf("الولايات", "governorats"),
            arrayOf("الشعب", "specialities"),
        )
    }
}
