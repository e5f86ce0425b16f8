/*
 * Checks the first screen of MainActivity: the compose clock is frozen and moved 1.5 s, well
 * inside the 4 s splash, so the splash text must still be shown.
 */
package tn.tnbac

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: MainActivity under Robolectric; prints what the screen shows (the README's start command). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheSplashScreen() {
        // Without this the rule moves the clock on its own and the splash could end before the
        // check.
        compose.mainClock.autoAdvance = false
        compose.mainClock.advanceTimeBy(1500)
        println(compose.onRoot(useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
        compose.onNodeWithText("V1").assertIsDisplayed()
    }
}
