/*
 * Chooses the keyframed size animation for AnimatedContent from the Boolean target state, so
 * switching to true and switching to false resize width and height in opposite orders.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.unit.IntSize

internal class SizeTransformSpec(
    private val animatedContentScope: AnimatedContentScope<Boolean>,
) : (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> {
    override operator fun invoke(initial: IntSize, target: IntSize): FiniteAnimationSpec<IntSize> {
        // True changes width first: 100×50 to 300×200 passes 300×50 at 150 ms; false passes
        // 100×200 instead.
        return if (animatedContentScope.targetState) {
            keyframes(ReverseSizeKeyframes(target, initial))
        } else {
            keyframes(SizeKeyframes(initial, target))
        }
    }
}
