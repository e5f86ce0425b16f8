package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.tools.PaperKey

class SessionClickHandler(
    private val scope: CoroutineScope,
    private val isSessionClicked: MutableState<Boolean>,
    private val userSession: MutableState<Session?>,
    private val pagerState: PagerState
) : () -> Unit {
    /**
     * This always records the principal session, whichever option was tapped.
     */
    override fun invoke() {
        scope.launch {
            isSessionClicked.value = true
            userSession.value=Session.PRINCIPALE
            // The choice is saved before the pause, so it persists even if the scope is cancelled
            // before the scroll runs.
            Paper.book().write(PaperKey.UserSession.key, Session.PRINCIPALE)
            // Let the color animation play before moving to the next page
            delay(700)

            // Page indices are zero-based, so this is the seventh page.
            pagerState.animateScrollToPage(6)

        }
    }
}
