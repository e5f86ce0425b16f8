package tn.tnbac.ui.suggestions

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.NavHostController
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.tools.userScore
import tn.tnbac.ui.lists.await
import tn.tnbac.ui.search.currentPath
import tn.tnbac.ui.lists.launchAppForNav
import tn.tnbac.ui.search.seedUser
import tn.tnbac.ui.search.settle
import tn.tnbac.ui.lists.startPortal
import tn.tnbac.ui.lists.close

/** The last scores of section M in stubs/studyportal/rows.tsv (the latest year of each code), by code. */
private val lastScoresM = mapOf(
    30101 to 104.12, 12523 to 168.70, 11523 to 167.21, 40523 to 148.09, 10318 to 133.87, 11318 to 143.49,
    10312 to 134.90, 40312 to 122.46, 10501 to 134.88, 10505 to 151.71, 10507 to 153.24, 10524 to 159.29,
    10629 to 157.81,
)

/** The remaining places of section M in rows.tsv: what is left for the final round. */
private val remainingM = mapOf(
    30101 to 3, 12523 to 8, 11523 to 0, 40523 to 1, 10318 to 1, 11318 to 3, 10312 to 2, 40312 to 5,
    10501 to 0, 10505 to 1, 10507 to 5, 10524 to 0, 10629 to 2,
)

/** The places of section M in rows.tsv's latest year, by code. */
private val capacitiesM = mapOf(
    30101 to 20, 12523 to 25, 11523 to 45, 40523 to 75, 10318 to 7, 11318 to 12, 10312 to 22, 40312 to 22,
    10501 to 25, 10505 to 75, 10507 to 40, 10524 to 30, 10629 to 15,
)

/** Goes from the home board's suggestions card through the loader; returns where it lands. */
fun ComposeTestRule.openSuggestions(nav: NavHostController): String? {
    settle(3_000)
    onNodeWithText("إقتراحات").performScrollTo().performClick()
    val deadline = System.currentTimeMillis() + 20_000
    while (nav.currentPath() == "home" && System.currentTimeMillis() < deadline) settle(100)
    while (nav.currentPath() == "loadingsuggp" && System.currentTimeMillis() < deadline) { settle(200); Thread.sleep(20) }
    settle()
    return nav.currentPath()
}

/** The code ids of the suggestion cards on screen, top to bottom. */
fun ComposeTestRule.shownCodes(): List<Int> =
    onAllNodes(hasContentDescription("gov map")).fetchSemanticsNodes()
        .sortedBy { it.boundsInRoot.top }
        .map { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().first { Regex("\\d{5}").matches(it.text) }.text.toInt() }

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class SuggestionsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var server: HttpServer

    @Before
    fun start() { server = startPortal() }

    @After
    fun stop() = server.close()

    /** The programmes of rows.tsv that a score of the user qualifies for, the smallest margin first. */
    private fun qualifying(keep: (id: Int, margin: Double) -> Boolean = { _, _ -> true }): List<Int> {
        val fiche = ficheFromPaper()
        val margins = lastScoresM.mapValues { (id, last) -> Code.valueOf("C_$id").userScore(fiche) - last }
        // the user of these tests falls short of some programmes: they must not show
        assertTrue(margins.values.any { it < 0 })
        return margins.filter { it.value >= 0 && keep(it.key, it.value) }.entries.sortedBy { it.value }.map { it.key }
    }

    /** Opens the settings from the header, ticks the box labelled [box], runs [slide], closes them; returns the list shown. */
    private fun filterBy(box: String, slide: () -> Unit = {}): List<Int> {
        val node = isToggleable() and hasAnySibling(hasText(box, substring = true))
        compose.onNodeWithText("إقتراحات").performClick()
        compose.await({ compose.onAllNodes(node) }, 5_000)
        compose.settle(2_000)
        compose.onNode(node).performClick()
        redraw()
        slide()
        compose.onNodeWithText("إقتراحات").performClick()
        redraw(2_000)
        return compose.shownCodes()
    }

    /** Hands what a tap or a slide changed to the recomposer (waitForIdle), then lets [ms] of redrawing run. */
    private fun redraw(ms: Long = 1_000) {
        compose.waitForIdle()
        compose.settle(ms)
    }

    /** Moves the slider's first thumb (its last with [end]) to [value]; returns where the thumb lands. */
    private fun slideTo(value: Float, end: Boolean = false): Float {
        val thumbs = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        val thumb = thumbs[if (end) thumbs.fetchSemanticsNodes().size - 1 else 0]
        thumb.performSemanticsAction(SemanticsActions.SetProgress) { it(value) }
        redraw()
        return thumb.fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current
    }

    @Test
    fun theSuggestionsCardLoadsTheBriefsAndShowsTheQualifyingProgrammesByMargin() {
        val nav = launchAppForNav(compose) { seedUser(Section.M, grade = 14.0) }
        assertEquals("suggprincipal", compose.openSuggestions(nav))
        val shown = compose.shownCodes()
        assertTrue(shown.size >= 4)
        assertEquals(qualifying().take(shown.size), shown)
    }

    @Test
    fun narrowingAFilterChangesTheList() {
        val nav = launchAppForNav(compose) { seedUser(Section.M, grade = 14.0) }
        compose.openSuggestions(nav)
        val before = compose.shownCodes()
        // the final round keeps the programmes with places left
        val after = filterBy("الدورة النهائية")
        assertTrue(after.size >= 4)
        assertEquals(qualifying { id, _ -> remainingM.getValue(id) > 0 }.take(after.size), after)
        assertTrue(before.first() !in after)
    }

    @Test
    fun theMinMaxBoxKeepsTheProgrammesWhoseLastScoreIsFromTheSliderUp() {
        val nav = launchAppForNav(compose) { seedUser(Section.M, grade = 14.0) }
        compose.openSuggestions(nav)
        val whole = compose.shownCodes()
        var from = 0f
        val shown = filterBy("الـ Min و الـ Max") { from = slideTo(145f) }
        // the slider lands on 145.65: five of the six first programmes stay, all on screen
        assertEquals(qualifying { id, _ -> lastScoresM.getValue(id).toFloat() in from..230f }, shown)
        // unticked, the whole list comes back
        assertEquals(whole, filterBy("الـ Min و الـ Max"))
    }

    @Test
    fun theMarginBoxKeepsTheProgrammesWithinTheSlidersMargin() {
        val nav = launchAppForNav(compose) { seedUser(Section.M, grade = 14.0) }
        compose.openSuggestions(nav)
        val whole = compose.shownCodes()
        var upTo = 0f
        val shown = filterBy("أكثر/أقل من سكورك") { upTo = slideTo(9.5f) }
        // the slider lands on 9.52: three programmes stay, all on screen
        assertEquals(qualifying { _, margin -> margin <= upTo }, shown)
        assertEquals(whole, filterBy("أكثر/أقل من سكورك"))
    }

    @Test
    fun theCapacityBoxKeepsTheProgrammesWithinTheSlidersPlaces() {
        val nav = launchAppForNav(compose) { seedUser(Section.M, grade = 14.0) }
        compose.openSuggestions(nav)
        val whole = compose.shownCodes()
        var upTo = 0f
        val shown = filterBy("طاقة الإستيعاب") { upTo = slideTo(21f, end = true) }
        // up to 21 places: four programmes stay, all on screen
        assertEquals(qualifying { id, _ -> capacitiesM.getValue(id) <= upTo }, shown)
        assertTrue(shown.isNotEmpty() && shown.size < qualifying().size)
        assertEquals(whole, filterBy("طاقة الإستيعاب"))
    }

    @Test
    fun backHidesTheSettingsThenReturnsHome() {
        val nav = launchAppForNav(compose) { seedUser(Section.M, grade = 14.0) }
        compose.openSuggestions(nav)
        val boxes = isToggleable() and hasAnySibling(hasText("الـ Min و الـ Max", substring = true))
        compose.onNodeWithText("إقتراحات").performClick()
        compose.await({ compose.onAllNodes(boxes) }, 5_000)
        val back = { compose.runOnUiThread { (nav.context as ComponentActivity).onBackPressedDispatcher.onBackPressed() } }
        back()
        redraw(2_000)
        assertTrue(compose.onAllNodes(boxes).fetchSemanticsNodes().isEmpty())
        assertEquals("suggprincipal", nav.currentDestination?.route)
        back()
        redraw()
        assertEquals("home", nav.currentDestination?.route)
        assertEquals("splash", nav.previousBackStackEntry?.destination?.route)
    }

    @Test
    fun aSecondVisitUsesTheStoredSuggestions() {
        val nav = launchAppForNav(compose) { seedUser(Section.M, grade = 14.0) }
        compose.openSuggestions(nav)
        val first = compose.shownCodes()
        compose.runOnUiThread { nav.popBackStack() }
        server.stop(0)
        assertEquals("suggprincipal", compose.openSuggestions(nav))
        assertEquals(first, compose.shownCodes())
    }

    @Test
    fun withTheServerDownTheLoaderGoesBack() {
        val nav = launchAppForNav(compose) { seedUser(Section.M, grade = 14.0) }
        server.stop(0)
        assertEquals("home", compose.openSuggestions(nav))
    }

    @Test
    fun leavingTheLoaderBeforeTheBriefsArriveStaysHome() {
        val nav = launchAppForNav(compose) { seedUser(Section.M, grade = 14.0) }
        // The briefs' answer is held until the user has gone back from the loader.
        val gate = CountDownLatch(1)
        val portal = System.getProperty("tnbac.mainUrl")
        val held = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        held.createContext("/") { exchange ->
            gate.await()
            val body = URL(portal + exchange.requestURI.rawQuery).readBytes()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        held.executor = Executors.newCachedThreadPool()
        held.start()
        System.setProperty("tnbac.mainUrl", "http://127.0.0.1:${held.address.port}/v4/?")
        compose.settle(3_000)
        compose.onNodeWithText("إقتراحات").performScrollTo().performClick()
        compose.settle(1_000)
        assertEquals("loadingsuggp", nav.currentPath())
        compose.runOnUiThread { (nav.context as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        gate.countDown()
        repeat(30) { compose.settle(100); Thread.sleep(50) }
        held.stop(0)
        assertEquals("home", nav.currentPath())
    }
}
