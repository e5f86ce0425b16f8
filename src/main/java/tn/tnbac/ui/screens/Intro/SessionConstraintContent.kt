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

/**
 * Rebuilds every reference and guideline on each composition. The caller is told through
 * onHelpersChanged only when the helper set differs from the last pass.
 */
@Composable
private fun ConstraintLayoutScope.ConstraintContent(
    onHelpersChanged: () -> Unit,
    coroutineScope: CoroutineScope,
    isSessionClicked: MutableState<Boolean>,
    userSession: MutableState<String>,
    pagerState: PagerState,
    colorPrincipal: State<Color>,
    colorControl: State<Color>,
    interactionSource: MutableInteractionSource
) {
    // Remember the helpers hash before rebuilding the constraints
    val previousHelpersHashCode = helpersHashCode
    // The hash must be read before reset() clears the scope, or the later comparison would always
    // see the new helpers.
    reset()

    val (session1Ref, session2Ref, session3Ref) = createRefs()

    // Guidelines through the horizontal and vertical centre
    val verticalGuideline = createGuidelineFromStart(0.5f)
    // Both cards hang off these two guidelines, so the pair stays centred on any screen size.
    val horizontalGuideline = createGuidelineFromTop(0.5f)

    // First Session Card - Direct onClick and interactionSource
    Card(
        modifier = Modifier
            .size(150.dp)
            .constrainAs(session1Ref) {
                end.linkTo(verticalGuideline, 16.dp)
                // The first card sits above and left of centre. Its corner is 16dp from each
                // guideline.
                bottom.linkTo(horizontalGuideline, 16.dp)

            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    SessionClickAction(
                        coroutineScope = coroutineScope,
                        isSessionClicked = isSessionClicked,
                        userSession = userSession,
                        pagerState = pagerState,
                    )
                }
            ),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = colorPrincipal.value
    ) {
        PrincipalCardContent(colorPrincipal)
    }

    // Second Session Card - Direct onClick and interactionSource
    Card(
        modifier = Modifier
            .size(150.dp)
            .constrainAs(session2Ref) {
                // The cards end up 16 + 19 = 35dp apart horizontally.
                start.linkTo(verticalGuideline, 19.dp)
                bottom.linkTo(horizontalGuideline, 16.dp)

            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    SessionClickAction(
                        coroutineScope = coroutineScope,
                        isSessionClicked = isSessionClicked,
                        userSession = userSession,
                        pagerState = pagerState,
                    )
                }
            ),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = colorControl.value
    ) {
        ControlCardContent(colorControl = colorControl)
    }

    // Ensure recalculation when helpers change
    if (helpersHashCode != previousHelpersHashCode) {
        // Runs only after every guideline for this pass exists, so the comparison covers the full
        // set.
        onHelpersChanged()
    }
}
