/*
 * Builds the AnimatedContent transition for a Boolean state: the old content fades out during the
 * first 150 ms and the new content fades in over the next 150 ms, so the two never show at once.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with

@OptIn(ExperimentalAnimationApi::class)
internal object ContentTransformSpec : (AnimatedContentScope<Boolean>) -> ContentTransform {
    override fun invoke(animatedContentScope: AnimatedContentScope<Boolean>): ContentTransform {
        // clip = false lets content draw outside the animating bounds; SizeTransformSpec chooses
        // the size keyframes from the target state, and its 300 ms matches the total fade time.
        return animatedContentScope.run {
            (fadeIn(animationSpec = tween(durationMillis = 150, delayMillis = 150))
                    with fadeOut(animationSpec = tween(durationMillis = 150)))
                .using(
                    sizeTransform = SizeTransform(
                        clip = false,
                        sizeAnimationSpec = SizeTransformSpec(animatedContentScope)
                    )
                )
        }
    }
}
