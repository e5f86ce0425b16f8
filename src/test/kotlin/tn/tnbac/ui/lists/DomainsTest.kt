package tn.tnbac.ui.lists

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section

/** Domains → a domain's disciplines → a discipline's programmes with figures (issue 10). */
@RunWith(RobolectricTestRunner::class)
class DomainsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var portal: HttpServer

    @Before
    fun start() { portal = startPortal() }

    @After
    fun stop() = portal.close()

    @Test
    fun aDomainItsDisciplinesAndADisciplinesProgrammesWithFigures() {
        val nav = launchAppForNav(compose) { seedUser(Section.M, Governorat.Tunis) }
        // The home board's domains card does not lead there yet: go to the route.
        compose.runOnUiThread { nav.navigate("domaines") }
        compose.awaitText("Sciences Exactes et Technologies")
        compose.scrollToAndClick("Sciences Exactes et Technologies")
        compose.awaitText("L. En Sciences De L'Informatique")
        compose.scrollToAndClick("L. En Sciences De L'Informatique")
        // 12523 (FST): last score 168.70, 25 places for section M, 8 left, at the stand-in
        compose.awaitText("12523")
        compose.awaitText("168.7")
    }
}
