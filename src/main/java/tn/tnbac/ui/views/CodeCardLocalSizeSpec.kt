/*
 * Picks the size keyframes for a Boolean AnimatedContent change from its target state.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

/**
 * A true target uses codeCardTargetKeyframes, which widens first. False uses
 * codeCardInitialKeyframes, which shortens first. The sizes go to the target version in swapped
 * order to match its parameter order.
 */
@Suppress("FunctionName")
@ExperimentalAnimationApi
internal fun AnimatedContentTransitionScope<Boolean>.codeCardSizeSpec(
    initialSize: IntSize,
    targetSize: IntSize
): FiniteAnimationSpec<IntSize> =
    if (this.targetState) codeCardTargetKeyframes(targetSize, initialSize)
    else codeCardInitialKeyframes(initialSize, targetSize)
