package tn.tnbac.ui.lists

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.navigation.NavHostController
import androidx.test.runner.lifecycle.ActivityLifecycleCallback
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.sun.net.httpserver.HttpServer
import io.paperdb.Paper
import java.nio.file.Paths
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import studyportal.StudyPortalServer
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.launchApp

/** The stand-in on a free port with stubs/studyportal/rows.tsv; the app fetches from it. */
fun startPortal(): HttpServer = StudyPortalServer.start(0, Paths.get("stubs/studyportal/rows.tsv")).also {
    System.setProperty("tnbac.mainUrl", "http://127.0.0.1:${it.address.port}/v4/?")
}

fun HttpServer.close() {
    stop(0)
    System.clearProperty("tnbac.mainUrl")
}

/** A user past the intro (the splash goes home) in [section] who lives in [city]. */
fun seedUser(section: Section, city: Governorat) {
    Paper.book().write(PaperKey.isFirstTime.key, false)
    Paper.book().write(PaperKey.UserSection.key, section)
    Paper.book().write(PaperKey.UserCity.key, city)
}

/**
 * Launches the app with [seed] and returns its NavHostController, to read the route a test stands on
 * or to go to a route that nothing in the app navigates to. The controller is found in the
 * composition's slot table, which Compose shares with inspectors through a tag on the ComposeView.
 */
fun launchAppForNav(compose: ComposeTestRule, seed: () -> Unit): NavHostController {
    val tables = mutableSetOf<CompositionData>()
    val tagTheView = ActivityLifecycleCallback { activity, stage ->
        if (stage == Stage.CREATED) activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
            .setTag(androidx.compose.ui.R.id.inspection_slot_table_set, tables)
    }
    ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(tagTheView)
    try {
        launchApp(compose, seed)
    } finally {
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(tagTheView)
    }
    fun find(group: CompositionGroup): NavHostController? =
        group.data.firstOrNull { it is NavHostController } as NavHostController?
            ?: group.compositionGroups.firstNotNullOfOrNull { find(it) }
    return tables.firstNotNullOf { table -> table.compositionGroups.firstNotNullOfOrNull { find(it) } }
}

/** Runs the compose clock and the main looper (Volley answers there) until [nodes] finds something. */
fun ComposeTestRule.await(nodes: () -> SemanticsNodeInteractionCollection, timeoutMs: Long = 20_000) {
    mainClock.autoAdvance = false
    val deadline = System.currentTimeMillis() + timeoutMs
    while (nodes().fetchSemanticsNodes().isEmpty()) {
        if (System.currentTimeMillis() > deadline) println(onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))
        assertTrue("nothing shows within $timeoutMs ms", System.currentTimeMillis() < deadline)
        mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

fun ComposeTestRule.awaitText(text: String, substring: Boolean = false) =
    await({ onAllNodesWithText(text, substring = substring, useUnmergedTree = true) })

/** Scrolls the screen's list (the first scrollable node) until the item that shows [text] is in full view, and taps it. */
fun ComposeTestRule.scrollToAndClick(text: String, timeoutMs: Long = 20_000) {
    mainClock.autoAdvance = false
    mainClock.advanceTimeBy(1000)
    val deadline = System.currentTimeMillis() + timeoutMs
    val list = onAllNodes(hasScrollAction()).onFirst()
    val view = list.fetchSemanticsNode().boundsInRoot
    fun shown() = onAllNodesWithText(text).fetchSemanticsNodes().firstOrNull()?.boundsInRoot
    while (shown()?.let { it.top >= view.top && it.bottom <= view.bottom } != true) {
        assertTrue("$text not found within $timeoutMs ms", System.currentTimeMillis() < deadline)
        // Far: most of a screen at a time; near: what it takes to bring it in full view
        val by = shown()?.let { it.bottom - view.bottom + 1 } ?: (view.height * 0.8f)
        list.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, by) }
        mainClock.advanceTimeBy(100)
    }
    onNodeWithText(text).performClick()
}
