/*
 * Click action for a session choice that runs in the given coroutine scope. It marks the choice as
 * clicked, publishes the session to the shared state, saves it with Paper under the user-session
 * key, then waits 700 ms and animates the pager to page 6.
 */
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
    private val userSession: MutableState<Session>,
    private val pagerState: PagerState,
    private val session: Session,
    ) : () -> Unit {

    override fun invoke() {
        scope.launch {
            isSessionClicked.value = true
            userSession.value = session
            Paper.book().write(PaperKey.UserSession.key, session)
            // The clicked flag and session state are set before this pause, so they are already
            // visible while the pager stays put.
            delay(700L)
            pagerState.animateScrollToPage(6)
        }
    }
}
