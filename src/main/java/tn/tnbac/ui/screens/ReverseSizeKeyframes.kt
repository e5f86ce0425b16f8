package tn.tnbac.ui.screens

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.IntSize

// Halfway through, the width has reached its target while the height is still the initial one
internal class ReverseSizeKeyframes(
    private val targetSize: IntSize,
    private val initialSize: IntSize,
) : (KeyframesSpec.KeyframesSpecConfig<IntSize>) -> Unit {
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<IntSize>) {
        with(keyframes) {
            IntSize(
                width = targetSize.width,
                height = initialSize.height,
            ) at 150
            // The 150 ms keyframe is exactly half this duration; changing one without the other
            // moves the midpoint.
            durationMillis = 300
        }
    }
}
