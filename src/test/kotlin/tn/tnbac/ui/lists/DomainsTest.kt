/*
 * Walks the domains list down to one discipline's programmes against the local portal server,
 * which each test starts before it runs and stops after. It then checks that expanding the first
 * programme shows its figures.
 */
package tn.tnbac.ui.lists

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.launchApp

/** Domains → a domain's disciplines → a discipline's programmes with figures. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class DomainsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var portal: HttpServer

    /**
     * This must run before launchApp: startPortal binds a free port and points tnbac.mainUrl at
     * it, so the app fetches from that server.
     */
    @Before
    fun start() { portal = startPortal() }

    /**
     * close() also clears tnbac.mainUrl, so no later test points at a stopped server.
     */
    @After
    fun stop() = portal.close()

    @Test
    fun aDomainItsDisciplinesAndADisciplinesProgrammesWithFigures() {
        launchApp(compose) { seedUser(Section.M, Governorat.Tunis) }
        compose.scrollToAndClick("الميادين")
        compose.scrollToAndClick("Sciences Economiques et Sciences de Gestion")
        compose.scrollToAndClick("L. En Sciences Economiques")
        // Its programmes by code id; the first, 10312 (ISGT), with the stand-in's figures for
        // section M: last score 134.90, 22 places, 2 left
        compose.awaitText("10312")
        compose.onAllNodesWithContentDescription("see more").onFirst().performClick()
        // This is an exact match, so the last score 134.90 is expected to show as 134.9.
        compose.awaitText("134.9")
    }
}
