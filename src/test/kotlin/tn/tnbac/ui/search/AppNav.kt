/*
 * Holds helpers shared by the UI tests. seedUser writes a user to Paper before the app starts.
 * currentPath reads the navigation back stack. settle drives the Compose clock and Robolectric's
 * main looper by hand.
 */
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

/** A user past the intro (the splash goes home), of [section] in [city], with [grade] in every subject. */
fun seedUser(section: Section, city: Governorat = Governorat.Tunis, grade: Double = 12.0) {
    Paper.book().write(PaperKey.isFirstTime.key, false)
    Paper.book().write(PaperKey.UserSection.key, section)
    Paper.book().write(PaperKey.UserCity.key, city)
    Paper.book().write(PaperKey.UserSession.key, Session.PRINCIPALE)
    // Only the subjects of the section's FormuleMoyen get the grade; any other subject key is left
    // unwritten.
    for (s in section.FormuleMoyen().subjects) Paper.book().write(PaperKey.SessionPrincipal.subjectKey(s), grade)
}

/** The current route with its arguments filled in, e.g. "guidedetails/12523". */
fun NavHostController.currentPath(): String? {
    val entry = currentBackStackEntry ?: return null
    val route = entry.destination.route ?: return null
    // Each {name} in the route is replaced by that argument's value. A pattern a/{id} with id 7
    // gives a/7. An argument missing from the bundle is written as "null" by the string template.
    return Regex("\\{(\\w+)\\}").replace(route) { "${entry.arguments?.get(it.groupValues[1])}" }
}

/** Lets [ms] of animations and the main looper run. */
fun ComposeTestRule.settle(ms: Long = 1_000) {
    // Stays off after the call returns, so later clock steps in the same test remain manual.
    mainClock.autoAdvance = false
    // Runs ms / 100 steps, so the default 1_000 gives ten and 250 gives two; a remainder under 100
    // ms is dropped.
    repeat((ms / 100).toInt()) {
        mainClock.advanceTimeBy(100)
        // Idling the main looper after each step runs the tasks posted to it during that step,
        // such as navigation and state updates.
        shadowOf(Looper.getMainLooper()).idle()
    }
    waitForIdle()
}
