package tn.tnbac.ui.screens

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.IntSize

// Halfway through, the height has reached its target while the width is still the initial one
internal class SizeKeyframes(
    private val initialSize: IntSize,
    private val targetSize: IntSize,
) : (KeyframesSpec.KeyframesSpecConfig<IntSize>) -> Unit {
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<IntSize>) {
        with(keyframes) {
            // Up to 150 ms only the height changes; from there to the end only the width does.
            IntSize(
                width = initialSize.width,
                height = targetSize.height,
            ) at 150
            durationMillis = 300
        }
    }
}
