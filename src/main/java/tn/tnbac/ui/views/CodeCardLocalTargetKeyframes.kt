/*
 * Builds the 300 ms size animation for a card that is opening.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.unit.IntSize

internal fun codeCardTargetKeyframes(
    targetSize: IntSize,
    initialSize: IntSize
): FiniteAnimationSpec<IntSize> {
    // At 150 ms the width already matches the target while the height is unchanged. The height
    // then catches up by 300 ms.
    return keyframes {
        // Expand horizontally first.
        IntSize(targetSize.width, initialSize.height) at 150
        durationMillis = 300
    }
}
