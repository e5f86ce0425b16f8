/*
 * Builds the 300 ms size animation for a card that is closing.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.unit.IntSize

internal fun codeCardInitialKeyframes(
    initialSize: IntSize,
    targetSize: IntSize
): FiniteAnimationSpec<IntSize> {
    // At 150 ms the height already matches the target while the width keeps its starting value.
    // The width then reaches its target at 300 ms.
    return keyframes {
        // Shrink vertically first.
        IntSize(initialSize.width, targetSize.height) at 150
        durationMillis = 300
    }
}
