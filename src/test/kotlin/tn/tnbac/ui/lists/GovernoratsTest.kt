package tn.tnbac.ui.lists

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.getBoundsInRoot
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.launchApp

/** Governorates by distance from the user's, then one governorate's institutions and programmes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // room for the four nearest governorates
class GovernoratsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var portal: HttpServer

    @Before
    fun start() { portal = startPortal() }

    @After
    fun stop() = portal.close()

    private fun top(text: String) = compose.onNodeWithText(text, useUnmergedTree = true).getBoundsInRoot().top

    @Test
    fun nearestGovernoratesFirstThenAGovernoratesProgrammesWithFigures() {
        launchApp(compose) { seedUser(Section.M, Governorat.Sfax) }
        compose.scrollToAndClick("الولايات")
        // From Sfax: Sfax 0 km, Mahdia 104, Sidi Bouzid 125, Sousse 130 (Tunis, declared first, is 270 km away)
        compose.awaitText("سيدي بوزيد")
        compose.mainClock.advanceTimeBy(1000)
        assertTrue(top("صفاقس") < top("المهدية"))
        assertTrue(top("المهدية") < top("سيدي بوزيد"))
        assertTrue(top("سيدي بوزيد") < top("سوسة"))
        compose.onNodeWithText("سوسة").performClick()
        // Its institutions, then (switch) its programmes; the first, 30101, with the stand-in's
        // figures for section M: last score 104.12, 20 places, 3 left
        compose.awaitText("ISITCOM")
        compose.onNodeWithText("المؤسسات").performClick()
        compose.awaitText("30101")
        compose.onAllNodesWithContentDescription("see more").onFirst().performClick()
        compose.awaitText("104.12")
    }
}
