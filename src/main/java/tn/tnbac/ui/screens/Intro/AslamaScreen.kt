/*
 * Shows the first intro page: a white, right-to-left screen where a rich-text message slides up
 * onto the middle guideline, and then a blue circular button slides in under it and grows to 90
 * dp. A one-shot LaunchedEffect switches three boolean states on in order. The AnimatedVisibility
 * blocks and the size animation read those states. Tapping the circle moves the shared PagerState
 * one page forward. Slide offsets and the message constraint come from small helper classes that
 * turn dp into pixels with the current density.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tn.tnbac.ui.theme.blue

@ExperimentalAnimationApi
@ExperimentalFoundationApi
@Composable
fun aslamaScreen(pagerState: PagerState) {
    // Captured here so the offset helpers can convert their dp distances into pixels for the slide
    // animations.
    val density = LocalDensity.current
    // The click handler is not a suspend context, but animateScrollToPage suspends, so the tap
    // launches it on this scope, which is tied to the composition.
    val coroutineScope = rememberCoroutineScope()
    // Paired with indication = null in the clickable, so a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Kept apart from letsGoState so the circle first appears at 0 dp and only grows after a
    // further delay.
    val letsGoDimensionState = remember {
        mutableStateOf(false)
    }
    val letsGoState = remember {
        mutableStateOf(false)
    }
    val introMsgState = remember {
        mutableStateOf(false)
    }
    // Used for both width and height, so the box stays a circle; while the flag is false the
    // circle is 0 by 0 and cannot be seen even though it is visible.
    val widthLetGo by animateDpAsState(targetValue = if (letsGoDimensionState.value) 90.dp else 0.dp)


    // Staggered entrance: message first, then the button, then its width grows.
    LaunchedEffect(key1 = Unit) {
        introMsgState.value = true
        // Timing: the message starts at about 0 ms, the button appears at about 500 ms, and its
        // growth starts at about 900 ms.
        delay(500)
        letsGoState.value = true
        delay(400)
        letsGoDimensionState.value = true
    }
    // Forces right-to-left so start/end constraints and text flow suit the Arabic text whatever
    // the device locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(bottom = 250.dp)
        ) {
            val (introMsg, letsGo) = createRefs()
            // Half of the padded height; the message is centred vertically on this line.
            val horizon = createGuidelineFromTop(0.5f)
            // Built as plain text, a blue span, a line break, a blue line, then the body text.
            val msg = buildAnnotatedString {
                append("مرحبا بيك في تطبيق ")

                withStyle(style = SpanStyle(blue)) {
                    append("تونس باك")
                }
                appendLine()


                withStyle(style = SpanStyle(blue)) {
                    appendLine("إعداد 2024")
                }
                append("التطبيق الأول في تونس الي يتحصّلك معدلات الباك و تحدّد تقريبا المعدل الأنسب")
            }

            AnimatedVisibility(
                visible = introMsgState.value,
                enter = slideInVertically(initialOffsetY = AslamaScreenPx400(density)),
                exit = slideOutVertically(targetOffsetY = AslamaScreenNegativePx300(density)),
                modifier = Modifier.constrainAs(introMsg, AslamaScreenHorizonConstraint(horizon))
            ) {
                AslamaScreenMessageText(msg)
            }

            AnimatedVisibility(
                visible = letsGoState.value,
                enter = slideInVertically(initialOffsetY = AslamaScreenPx300(density)),
                modifier = Modifier.constrainAs(letsGo) {
                    // The button hangs directly under the message and is centred between the
                    // parent edges.
                    top.linkTo(introMsg.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) {
                Box(
                    Modifier
                        .width(widthLetGo)
                        .height(widthLetGo)
                        .background(blue, CircleShape)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            coroutineScope.launch {
                                // The current page is read at tap time, so each tap moves exactly
                                // one page from wherever the pager is.
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        }
                )
            }

        }
    }
}
