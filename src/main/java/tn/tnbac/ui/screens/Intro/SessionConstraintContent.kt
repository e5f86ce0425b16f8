/*
 * Places two 150 dp session cards inside a caller's ConstraintLayout, left and right of the
 * horizontal centre and both above the vertical centre. Each card is clickable without a ripple,
 * shares one interaction source and gets its click action from SessionClickHandler, built from the
 * same coroutine scope, click flag, session state and pager state, differing only in the Session
 * value passed. Card colours come from State objects read during composition, so a colour change
 * recomposes the card.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.forUser.Session

/**
 * The two session cards of sessionScreen, centred on the layout's two middle guidelines.
 */
@Composable
fun ConstraintLayoutScope.sessionScreenContent(
    interactionSource: MutableInteractionSource,
    coroutineScope: CoroutineScope,
    isSessionClicked: MutableState<Boolean>,
    userSession: MutableState<Session>,
    pagerState: PagerState,
    colorPrincipal: State<Color>,
    colorControl: State<Color>
) {
    val (session1Ref, session2Ref, session3Ref) = createRefs()

    // Guidelines through the horizontal and vertical centre
    val verticalGuideline = createGuidelineFromStart(0.5f)
    // Both guidelines sit at fraction 0.5, so the cards are positioned relative to the layout's
    // centre point rather than its edges.
    val horizontalGuideline = createGuidelineFromTop(0.5f)

    // First Session Card - Direct onClick and interactionSource
    Card(
        modifier = Modifier
            .size(150.dp)
            .constrainAs(session1Ref) {
                // The end edge stops 16 dp left of centre; with the second card's 19 dp start
                // margin the gap between the cards is 35 dp.
                end.linkTo(verticalGuideline, 16.dp)
                // Both cards share this bottom rule, so they sit on one row whose bottom is 16 dp
                // above the middle.
                bottom.linkTo(horizontalGuideline, 16.dp)

            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = SessionClickHandler(coroutineScope, isSessionClicked, userSession, pagerState, Session.PRINCIPALE)
            ),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = colorPrincipal.value
    ) {
        // The State itself is passed, not its value, so the content reads the colour itself.
        PrincipalCardContent(colorPrincipal)
    }

    // Second Session Card - Direct onClick and interactionSource
    Card(
        modifier = Modifier
            .size(150.dp)
            .constrainAs(session2Ref) {
                start.linkTo(verticalGuideline, 19.dp)
                bottom.linkTo(horizontalGuideline, 16.dp)

            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = SessionClickHandler(coroutineScope, isSessionClicked, userSession, pagerState, Session.CONTROLE)
            ),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = colorControl.value
    ) {
        ControlCardContent(colorControl = colorControl)
    }
}
