/*
 * Seeds a user past the intro: section M, Sfax, the principal session, and Session-keyed moyenne
 * and FG maps. It then lets the splash reach home and looks for the header's labels, the two
 * stored figures, and the Arabic names of the section and governorate.
 */
package tn.tnbac.ui.home

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.lists.launchAppForNav

/** Home, as a user who finished the questionnaire reaches it from the splash screen: the header shows the stored figures. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun headerShowsTheUsersMoyenneFgSectionAndGovernorate() {
        val nav = launchAppForNav(compose) {
            Paper.book().write(PaperKey.isFirstTime.key, false)
            Paper.book().write(PaperKey.UserSection.key, Section.M)
            Paper.book().write(PaperKey.UserCity.key, Governorat.Sfax)
            Paper.book().write(PaperKey.UserSession.key, Session.PRINCIPALE)
            // Both CONTROLE entries are 0.0, so the 12.37 and 131.25 checked below can only come
            // from the PRINCIPALE entries, the session stored in UserSession.
            Paper.book().write(PaperKey.Moyen.key, mapOf(Session.PRINCIPALE to 12.37, Session.CONTROLE to 0.0))
            Paper.book().write(PaperKey.FG.key, mapOf(Session.PRINCIPALE to 131.25, Session.CONTROLE to 0.0))
        }
        // the header comes in, then its numbers count up to the stored ones
        compose.mainClock.advanceTimeBy(3_000)
        assertEquals("home", nav.currentDestination?.route)
        compose.onNodeWithText("المعدل").assertExists()
        // This is an exact text match, so the count-up must have settled on the stored value,
        // shown with its two decimals, within the 3 s advanced above.
        compose.onNodeWithText("12.37").assertExists()
        compose.onNodeWithText("الصيغة الإجمالية").assertExists()
        compose.onNodeWithText("131.25").assertExists()
        compose.onNodeWithText(Section.M.ar).assertExists()
        compose.onNodeWithText(Governorat.Sfax.ar).assertExists()
    }
}
