package tn.tnbac

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.paperdb.Paper

/**
 * Starts the app as a user would: Paper holds what [seed] writes (nothing: a first run), MainActivity is
 * launched, and the splash screen's 4 s pass on the compose clock.
 */
fun launchApp(compose: ComposeTestRule, seed: () -> Unit = {}): ActivityScenario<MainActivity> {
    Paper.init(ApplicationProvider.getApplicationContext())
    Paper.book().destroy()
    seed()
    val scenario = ActivityScenario.launch(MainActivity::class.java)
    compose.mainClock.advanceTimeBy(4_500)
    compose.waitForIdle()
    return scenario
}
