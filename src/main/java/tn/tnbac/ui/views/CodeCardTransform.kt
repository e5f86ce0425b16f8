/*
 * Builds the content transform for an AnimatedContent keyed on a Boolean: the new content fades in
 * only after the old one has faded out, while the size change runs in two stages whose order
 * depends on the target state.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntSize

// Implementation of function type
internal object CodeCardTransform: Function1<AnimatedContentTransitionScope<Boolean>, ContentTransform> {
    override fun invoke(p1: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        return p1.run {
            // tween(150, 150) delays the fade-in by 150 ms, so it starts just as the 150 ms
            // fade-out ends.
            fadeIn(tween(150, 150)) togetherWith fadeOut(tween(150)) using SizeTransform { start, end ->
                if (p1.targetState) {
                    keyframes {
                        durationMillis = 300
                        IntSize(end.width, start.height) at 150
                    }
                } else {
                    keyframes {
                        durationMillis = 300
                        IntSize(start.width, end.height) at 150
                    }
                }
            }
        }
    }

}
