package tn.tnbac.ui.search

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.junit4.ComposeTestRule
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
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.FormuleMoyen
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.subjectKey
import tn.tnbac.launchApp

/** The study-portal stand-in on a free port with stubs/studyportal/rows.tsv; the app fetches from it. */
fun startStandIn(): HttpServer = StudyPortalServer.start(0, Paths.get("stubs/studyportal/rows.tsv")).also {
    System.setProperty("tnbac.mainUrl", "http://127.0.0.1:${it.address.port}/v4/?")
}

fun HttpServer.stopStandIn() {
    stop(0)
    System.clearProperty("tnbac.mainUrl")
}

/** A user past the intro (the splash goes home), of [section] in [city], with [grade] in every subject. */
fun seedUser(section: Section, city: Governorat = Governorat.Tunis, grade: Double = 12.0) {
    Paper.book().write(PaperKey.isFirstTime.key, false)
    Paper.book().write(PaperKey.UserSection.key, section)
    Paper.book().write(PaperKey.UserCity.key, city)
    Paper.book().write(PaperKey.UserSession.key, Session.PRINCIPALE)
    for (s in section.FormuleMoyen().subjects) Paper.book().write(PaperKey.SessionPrincipal.subjectKey(s), grade)
}

/**
 * Launches the app with [seed] and returns MainActivity's NavHostController, found in the
 * composition's slot table (shared with inspectors through a tag on the ComposeView): test-only,
 * the app keeps its controller to itself.
 */
fun launchAppWithNav(compose: ComposeTestRule, seed: () -> Unit): NavHostController {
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

/** The current route with its arguments filled in, e.g. "guidedetails/12523". */
fun NavHostController.currentPath(): String? {
    val entry = currentBackStackEntry ?: return null
    val route = entry.destination.route ?: return null
    return Regex("\\{(\\w+)\\}").replace(route) { "${entry.arguments?.get(it.groupValues[1])}" }
}

/** Runs the compose clock and the main looper (Volley answers there) until [nodes] finds something. */
fun ComposeTestRule.awaitNodes(timeoutMs: Long = 20_000, nodes: () -> SemanticsNodeInteractionCollection) {
    mainClock.autoAdvance = false
    val deadline = System.currentTimeMillis() + timeoutMs
    while (nodes().fetchSemanticsNodes().isEmpty()) {
        assertTrue("nothing shows within $timeoutMs ms", System.currentTimeMillis() < deadline)
        mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Lets [ms] of animations and the main looper run. */
fun ComposeTestRule.settle(ms: Long = 1_000) {
    mainClock.autoAdvance = false
    repeat((ms / 100).toInt()) {
        mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
    waitForIdle()
}
