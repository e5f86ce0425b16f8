package tn.tnbac.ui.lists

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.getBoundsInRoot
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section

/** Governorates by distance from the user's, then one governorate's institutions and programmes (issue 9). */
@RunWith(RobolectricTestRunner::class)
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
        launchAppForNav(compose) { seedUser(Section.M, Governorat.Sfax) }
        compose.awaitText("الولايات")
        compose.onNodeWithText("الولايات").performScrollTo().performClick()
        // From Sfax: Sfax 0 km, Mahdia 104, Sidi Bouzid 125, Gabes 133 (Tunis, first declared, is 270 km away).
        compose.awaitText("سيدي بوزيد")
        assertTrue(top("صفاقس") < top("المهدية"))
        assertTrue(top("المهدية") < top("سيدي بوزيد"))
        compose.onNodeWithText("صفاقس").performClick()
        // Its institutions first, then (switch) its programmes with the stand-in's figures for section M
        compose.awaitText("FSS")
        compose.onNodeWithText("المؤسسات").performClick()
        compose.awaitText("الإختيارات المُتاحة")
        compose.awaitText("148.09")
    }
}
