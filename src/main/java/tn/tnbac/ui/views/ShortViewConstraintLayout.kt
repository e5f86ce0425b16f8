/*
 * Draws the collapsed face of a code card inside the caller's ConstraintLayout: a 20dp expand
 * button at the top-start and, beside it, a 25dp box holding ShortViewContent. Clicking the button
 * runs ExpandToggleClick on the caller's expanded flag and rotation animatable. The same flag
 * drives the box's AnimatedVisibility, so the short view leaves as the card expands and returns as
 * it collapses. The caller owns both state objects; this code only reads them and hands them on.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.whiteBG

// The collapsed code card: the button that expands it and, beside it, the short view
@Composable
fun ConstraintLayoutScope.shortViewContent(
    rotationIndex: Animatable<Float, AnimationVector1D>,
    scopeIndex: CoroutineScope,
    expanded: MutableState<Boolean>,
    density: Density,
    code: Code,
    userSection: Section?,
    isP7Available: Boolean
) {
        // run only scopes the two references; createRefs makes as many references as the
        // destructuring asks for.
        run {
            val (icon, box) = createRefs()
            // clickable comes before clip, so the click target is the full 20dp square rather than
            // the circle. rotate only affects drawing. Reading rotationIndex.value here recomposes
            // on every animation frame.
            Icon(
                modifier = Modifier
                    .size(20.dp)
                    .constrainAs(icon, TopStartConstraints)
                    .clickable(
                        onClick = ExpandToggleClick(
                            scope = scopeIndex,
                            expanded = expanded,
                            rotationIndex = rotationIndex
                        )
                    )
                    .rotate(rotationIndex.value)
                    .clip(CircleShape)
                    .background(whiteBG),
                imageVector = Icons.Default.ExpandMore,
                tint = marine,
                contentDescription = "see more",
            )
            // contentAlignment TopStart keeps the short view pinned to the box's top-start while
            // expandVertically grows it from the top.
            Box(
                modifier = Modifier
                    .height(25.dp)
                    .constrainAs(box,
                        remember(icon) {
                            // Keyed on icon, the constraint lambda is rebuilt only when the
                            // reference changes; it centres the 25dp box on the 20dp icon, so the
                            // box overhangs the icon by 2.5dp above and below, and it starts 8dp
                            // after the icon's end.
                            ShortViewIconPosition(
                                icon = icon
                            )
                        }),
                contentAlignment = Alignment.TopStart
            ) {
                // The short view shows only while collapsed. Expanding the icon hides it with
                // slide, shrink and fade together.
                AnimatedVisibility(
                    visible = !expanded.value,
                    enter = slideInVertically(
                        initialOffsetY = remember(density) {
                            // Remembered per density, so the starting offset is computed again
                            // only when the screen density changes.
                            NegativeOffsetPx(
                                density = density
                            )
                        }
                    ) +
                            expandVertically(expandFrom = Alignment.Top) + fadeIn(
                        initialAlpha = 0.3f
                    ),
                    exit = slideOutVertically() + shrinkVertically() + fadeOut(
                        targetAlpha = 0f
                    ),
                ){
                    // ShortViewContent looks up Disp.valueOf("Disc_" + id % 1000), so a code id of
                    // 12345 reads Disc_345; enum valueOf throws IllegalArgumentException when no
                    // constant has that name.
                    ShortViewContent(
                       codeItem = code,
                        isP7Available = isP7Available
                    )
                }
            }
        }

}
