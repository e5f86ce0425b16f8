/*
 * Lays out an intro screen inside a caller-supplied ConstraintLayoutScope: an animated message
 * placed below a guideline, and an animated button row pinned near the bottom. Each block appears
 * or disappears when its MutableState flips, using combined slide, expand and fade transitions.
 * The scope's helper hash is captured before reset and compared after the constraints are rebuilt,
 * so the caller learns through onHelpersChanged when helper definitions changed.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope

/**
 * Must be called from within a ConstraintLayout body that owns scope, because it resets that scope
 * and defines every reference itself.
 */
@Composable
fun IntroConstraintContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    introMsgState: MutableState<Boolean>,
    density: Density,
    letsGoState: MutableState<Boolean>,
    interactionSource: MutableInteractionSource,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    widthLetGo: State<Dp>
) {
    // The hash is read before reset so it can be compared with the value after all guidelines and
    // refs are recreated below.
    val helpersHashCode = scope.helpersHashCode
    // Clears earlier refs and helpers so that each recomposition rebuilds them from scratch
    // instead of adding duplicates.
    scope.reset()
    with(scope) {
        // Exactly two references are created, one for each AnimatedVisibility below.
        val (anyTextBox, btnRowBox) = createRefs()

        // Horizontal guideline at 40% of the layout height
        val anyTextBoxAnimate = createGuidelineFromTop(0.4f)


        // Shared by both enter transitions, so each block fades in starting from half opacity
        // rather than from invisible.
        val textAlpha = 0.5f
        // Create an AnnotatedString
        val anyTxt = buildAnnotatedString {
            append("\u0645\u0631\u062d\u0628\u0627 \u0628\u064a\u0643\u0645 ")
            // Character.toChars turns a code point above the 16-bit range into a surrogate pair,
            // so it can be appended as a String.
            append(String(Character.toChars(0x1F60D)))
            append(" \u0641\u064a \u0645\u0633\u0627\u0639\u062f\u0643\u0645 \u0641\u064a \u0627\u0644\u062a\u0648\u062c\u064a\u0647 \u0627\u0644\u062c\u0627\u0645\u0639\u064a ")
            append(String(Character.toChars(0x1F393)))
            append(", ")
            // Unlike the lines above, this segment embeds its surrogate pairs directly as escapes.
            append("\u0644\u0650\u062d\u064f\u0633\u0646 \u0633\u064a\u0631 \u0627\u0644\u062a\u062c\u0631\u0628\u0629 \ud83d\udcaf , \u0644\u0627\u0632\u0645\u0646\u0627 \u0634\u0648\u064a\u0629 \ud83e\udd0f \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0645\u0647\u0645\u0629 \u0644\u062a\u062d\u062f\u064a\u062f \ud83e\udded \u0623\u062d\u0633\u0646 \u0627\u0644\u0625\u062e\u062a\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0645\u0645\u0643\u0646\u0629 \ud83d\udcd6 .")
        }

        // Reading introMsgState.value here makes this block recompose and animate whenever the
        // flag changes.
        AnimatedVisibility(introMsgState.value,
            modifier = Modifier
                .constrainAs(anyTextBox) {
                    // The top edge sits 60dp below the guideline created at 40% of the height, so
                    // the message starts just under mid-screen.
                    top.linkTo(anchor = anyTextBoxAnimate, margin = 60.dp)

                    centerHorizontallyTo(parent)
                },
            enter = slideInHorizontally(
                initialOffsetX = remember(density) { slideInFromDensity(density) }
            ).plus(expandHorizontally(
                // Expands from the center of the parent composable horizontally.
                expandFrom = Alignment.CenterHorizontally
            )).plus(fadeIn(initialAlpha = textAlpha)),
            exit = slideOutHorizontally(
                targetOffsetX = remember(density) { slideOutToDensity(density) }
            ).plus(
                shrinkHorizontally()
            ).plus(fadeOut(targetAlpha = 0f))
        ) {
            introMessageContent(anyTxt)
        }


        // Uses the same transitions as the message, and additionally animateContentSize, so width
        // or height changes of the button row animate as well.
        AnimatedVisibility(letsGoState.value,

            modifier = Modifier
                .constrainAs(btnRowBox) {
                    // Pinned 60dp above the parent's bottom, independent of the message's
                    // position.
                    bottom.linkTo(parent.bottom, 60.dp)
                    centerHorizontallyTo(parent)
                }
                .animateContentSize(),
            enter = slideInHorizontally(
                initialOffsetX = remember(density) { slideInFromDensity(density) }
            ).plus(expandHorizontally(
                // Expands from the center of the parent composable horizontally.
                expandFrom = Alignment.CenterHorizontally
            )).plus(fadeIn(initialAlpha = textAlpha)),
            exit = slideOutHorizontally(
                targetOffsetX = remember(density) { slideOutToDensity(density) }
            ).plus(
                shrinkHorizontally()
            ).plus(fadeOut(targetAlpha = 0f))

        ) {
            // Pager state and coroutine scope are passed through so the button content can act on
            // the pager.
            letsGoContent(interactionSource, coroutineScope, pagerState, widthLetGo)
        }

    }
    // The callback runs only when the helper hash differs, not on every recomposition.
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
