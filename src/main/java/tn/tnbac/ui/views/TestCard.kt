/*
 * Shows a clickable primary-coloured Surface that toggles between an expand icon and a paragraph
 * of text. The toggle uses a single remembered Boolean. AnimatedContent cross-fades the two
 * contents and, through keyframes, resizes the box one axis at a time. The order of the axes
 * depends on whether the card is opening or closing.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.theme.marine

@OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class)
@Composable
fun testCard() {
    // remember keeps the flag across recompositions; it starts false, so the icon shows first.
    var expanded by remember { mutableStateOf(false) }

    // Each click inverts the flag, and AnimatedContent then animates to the other content.
    Surface(onClick = { expanded = !expanded }, color = MaterialTheme.colors.primary) {
        AnimatedContent(
            targetState = expanded,
            transitionSpec = {
                fadeIn(animationSpec = tween(150, 150)) with
                        fadeOut(animationSpec = tween(150)) using
                        SizeTransform { initialSize, targetSize ->
                            if (targetState) {
                                // For example, going from 50x50 to 360x120, the size is 360x50 at
                                // 150 ms and reaches 360x120 at 300 ms.
                                keyframes {
                                    // Expand horizontally first.
                                    IntSize(targetSize.width, initialSize.height) at 150
                                    durationMillis = 300
                                }
                            } else {
                                // For example, going from 360x120 back to 50x50, the size is
                                // 360x50 at 150 ms and reaches 50x50 at 300 ms.
                                keyframes {
                                    // Shrink vertically first.
                                    IntSize(initialSize.width, targetSize.height) at 150
                                    durationMillis = 300
                                }
                            }
                        }
            }
        ) { targetExpanded ->
            if (targetExpanded) {
                Expanded()
            } else {
                ContentIcon()
            }
        }
    }
}

@Composable
fun Expanded() {
    // A long fixed paragraph, wrapped by Text, gives the open state a size much larger than the
    // icon.
    Text(
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt" +
                " ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation " +
                "ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in " +
                "reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur " +
                "sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum."
    )
}

@Composable
fun ContentIcon() {
    // The contentDescription gives accessibility services a label for the icon; the icon is 50 dp
    // and tinted with the theme's marine colour.
    Icon(
        imageVector = Icons.Default.ExpandMore,
        contentDescription = "see more",
        modifier = Modifier.size(50.dp),
        tint = marine
    )
}
