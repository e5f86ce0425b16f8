/*
 * Draws a dialog for choosing between the principal and the control session: a marine semi-oval
 * header band with a centered title, then a row of two answer cards laid out right to left.
 * SessionDialogLambda is itself a composable lambda, so an instance can be passed wherever a () ->
 * Unit composable is expected. Its invoke builds the constraint layout, sessionDialogBoxLayer and
 * sessionDialogBoxConstraint shape and place the band, and sessionDialogRow hands both cards to
 * dialogAnswersRow. sessionDialogState and navController only pass through to the click handlers,
 * while isSessionClicked is also read during composition to pick each card's color.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.ui.shapes.SemiOvalShape
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * Holds the dialog's MutableState objects, so each recomposition of invoke reads their current
 * values.
 */
class SessionDialogLambda (
    val isSessionClicked: MutableState<Boolean>,
    val sessionDialogState: MutableState<Boolean>,
    val userSession: Session,
    val navController: NavHostController
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The layout wraps its content but never shrinks below 200dp in height.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 200.dp)
        ) {
            val (box, dialogTitle, ourRow) = createRefs()

            // graphicsLayer comes before background, so the marine fill is clipped to the
            // semi-oval and casts the shadow; with the two swapped, the fill would be painted as a
            // plain rectangle outside the clip.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(75.dp)
                    .graphicsLayer(sessionDialogBoxLayer)
                    .background(marine)
                    .constrainAs(box, sessionDialogBoxConstraint)
            )

            // Linking top and bottom to the band centers the title vertically in its 75dp height,
            // and linking start and end to the parent centers it horizontally.
            Text(
                "الدّورة",
                modifier = Modifier
                    .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)
                    .constrainAs(dialogTitle) {
                        top.linkTo(box.top)
                        bottom.linkTo(box.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center
            )

            // The scope is bound to this composition and is cancelled when the dialog leaves it;
            // both click handlers receive it.
            val coroutineScope = rememberCoroutineScope()
            // remember keeps one interaction source across recompositions, and both cards share
            // it.
            val interactionSource = remember { MutableInteractionSource() }
            // Before a click both cards are marine; after it, the card whose session equals
            // ficheFromPaper().session stays marine and the other fades to LightGray. Example:
            // with CONTROLE stored and isSessionClicked true, this first card turns LightGray over
            // 50ms after a 40ms delay, while the second stays marine.
            val firstButtonColor = animateColorAsState(
                if (isSessionClicked.value) {
                    if (ficheFromPaper().session == Session.PRINCIPALE) marine else Color.LightGray
                } else {
                    marine
                },
                animationSpec = tween(durationMillis = 50, delayMillis = 40, easing = LinearOutSlowInEasing)
            )
            val secondButtonColor = animateColorAsState(
                if (isSessionClicked.value) {
                    if (ficheFromPaper().session == Session.CONTROLE) marine else Color.LightGray
                } else {
                    marine
                },
                animationSpec = tween(durationMillis = 50, delayMillis = 40, easing = LinearOutSlowInEasing)
            )
            // Under Rtl, start and end constraints and any Row inside resolve from the right edge.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl
            ) {
                // The State objects themselves are passed, so the animated colors are read inside
                // sessionDialogRow.
                sessionDialogRow(
                    ref = ourRow,
                    anchor = box,
                    interactionSource = interactionSource,
                    coroutineScope = coroutineScope,
                    isSessionClicked = isSessionClicked,
                    sessionDialogState = sessionDialogState,
                    navController = navController,
                    firstButtonColor = firstButtonColor,
                    secondButtonColor = secondButtonColor
                )
            }

        }
    }
}

// The header band: clipped to a semi-oval with a 2dp shadow, pinned to the top.
private val sessionDialogBoxLayer: GraphicsLayerScope.() -> Unit = {
    clip = true
    shape = SemiOvalShape()
    shadowElevation = 2.dp.toPx()
}
/**
 * Only the top is linked; the band's width comes from its fillMaxWidth modifier.
 */
private val sessionDialogBoxConstraint: ConstrainScope.() -> Unit = { top.linkTo(parent.top) }

// The two session cards under the band: the principal one stores PRINCIPALE (SessionClickHandler),
// the control one CONTROLE (SessionClickAction), and each computes the figures with the session it stores.
@Composable
private fun ConstraintLayoutScope.sessionDialogRow(
    ref: ConstrainedLayoutReference,
    anchor: ConstrainedLayoutReference,
    interactionSource: MutableInteractionSource,
    coroutineScope: CoroutineScope,
    isSessionClicked: MutableState<Boolean>,
    sessionDialogState: MutableState<Boolean>,
    navController: NavHostController,
    firstButtonColor: State<Color>,
    secondButtonColor: State<Color>
) {
    // Arguments come as one triple per card, principal first and control second: click handler,
    // current color, content composable.
    dialogAnswersRow(
        ref, anchor, interactionSource,
        SessionClickHandler(coroutineScope, isSessionClicked, sessionDialogState, Session.PRINCIPALE, navController), firstButtonColor.value,
        { SessionDialogLayout(firstButtonColor)() },
        SessionClickAction(coroutineScope, isSessionClicked, sessionDialogState, Session.CONTROLE, navController), secondButtonColor.value,
        { SessionDialogContent(secondButtonColor) }
    )
}

