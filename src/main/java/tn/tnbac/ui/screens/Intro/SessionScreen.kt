/*
 * Draws the session choice screen for the PRINCIPALE and CONTROLE sessions. Two animated colors
 * show which one is picked. These colors, the caller's session and click states, the pager state,
 * an interaction source and a coroutine scope all go to sessionScreenContent inside a
 * right-to-left ConstraintLayout. Both MutableStates are read while composing, so any write to
 * them recomposes this screen and retargets the colors.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.ui.theme.marine

@Composable
fun sessionScreen(
    pagerState: PagerState,
    userSession : MutableState<Session>,
    isSessionClicked : MutableState<Boolean>
){
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the same interaction source survives recomposition and is handed to the
    // content each time.
    val source = remember {
        MutableInteractionSource()
    }
    // Both options stay marine until a session is clicked; afterwards only the one equal to
    // userSession stays marine. For example, a click that sets CONTROLE turns this color
    // LightGray.
    val colorPrincipal = animateColorAsState(
        targetValue =
        if (isSessionClicked.value) {
            if (userSession.value == Session.PRINCIPALE) marine else Color.LightGray
        }else {
            marine
        },
        animationSpec = tween(
            durationMillis = 50,
            delayMillis = 40,
            easing = LinearOutSlowInEasing
        )
    )
    // Mirrors colorPrincipal, but keeps marine only when CONTROLE is the chosen session.
    val colorControl = animateColorAsState(
        targetValue =
        if (isSessionClicked.value) {
            if (userSession.value == Session.CONTROLE) marine else Color.LightGray
        }else {
            marine
        },
        animationSpec = tween(
            durationMillis = 50,
            delayMillis = 40,
            easing = LinearOutSlowInEasing
        )
    )
    // The screen is laid out right-to-left
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(
                    start = 24.dp,
                    bottom = 200.dp,
                    end = 24.dp
                )
        ) {
            // The State objects themselves are passed, not their values, so the animated colors
            // are read inside the content.
            sessionScreenContent(source, coroutineScope, isSessionClicked, userSession, pagerState, colorPrincipal, colorControl)
        }
    }
}
