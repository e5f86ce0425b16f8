/*
 * Defines the transition AnimatedContent runs when its Boolean state flips: the old content fades
 * out, the new content fades in after it, and the container's size changes in two steps whose
 * order depends on the direction.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntSize


@OptIn(ExperimentalAnimationApi::class)
internal object ContentSwitchTransform : Function1<AnimatedContentTransitionScope<Boolean>, ContentTransform> {
    override fun invoke(p1: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        return with(p1) {
                // The 150 ms delay starts the fade-in just as the 150 ms fade-out ends, so the two
                // contents do not cross-fade.
                fadeIn(
                    animationSpec = tween(
                        durationMillis = 150,
                        delayMillis = 150
                    )
               , initialAlpha = 0.0F) togetherWith
                fadeOut(
                    animationSpec = tween(
                        durationMillis = 150,
                        delayMillis = 0
                    )
                , targetAlpha = 0.0F) using
                SizeTransform {
                        initialSize, targetSize ->
                    if (p1.targetState) {
                        keyframes {
                            IntSize(targetSize.width, initialSize.height) at 150
                            durationMillis = 300
                        }
                    } else
                        keyframes {
                            IntSize(initialSize.width, targetSize.height) at 150
                            durationMillis = 300
                        }
                }

        }
    }

}
