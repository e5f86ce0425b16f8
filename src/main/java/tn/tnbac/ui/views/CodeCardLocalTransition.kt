/*
 * Defines how a card's AnimatedContent swaps its content and resizes.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * fadeOut takes 150 ms. tween(150, 150) delays fadeIn by 150 ms and then runs it for 150 ms, so
 * the two fades run one after the other across the same 300 ms that codeCardSizeSpec uses for the
 * size.
 */
@Suppress("FunctionName")
@ExperimentalAnimationApi
internal fun AnimatedContentTransitionScope<Boolean>.codeCardTransform(): ContentTransform =
    (fadeIn(animationSpec = tween(150, 150)) togetherWith
            fadeOut(animationSpec = tween(150))) using SizeTransform { initialSize, targetSize ->
        codeCardSizeSpec(initialSize, targetSize)
    }
