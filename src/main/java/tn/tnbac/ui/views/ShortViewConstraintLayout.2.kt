/*
 * Lays out a code card's collapsed header inside a ConstraintLayout: an expand icon pinned by
 * TopStartConstraints, and a box placed beside it by ShortViewIconPosition whose content animates
 * in only while the card is not expanded. Tapping the icon hands the shared coroutine scope,
 * expanded state and rotation animatable to ExpandToggleClick, and the icon's angle reads that
 * same animatable, so the toggle and the arrow's turn depend on shared state. ShortViewContent
 * fills a horizontal row from the code item and derives a Disp entry from its id to pick the
 * spacer and the test pill.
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
import androidx.compose.foundation.lazy.LazyRow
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
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.WhiteBG

@Composable
fun ConstraintLayoutScope.shortViewConstraints(
    rotationIndex: Animatable<Float, AnimationVector1D>,
    scopeIndex: CoroutineScope,
    expanded: MutableState<Boolean>,
    density: Density,
    codeCardData: CodeCardData,
    codeItem: Code,
    userSection: Section,
    isP7Available: Boolean,
) {
        // run only scopes the two references to this block and adds no behaviour of its own.
        run {
            // One reference per constrained child; the box's placement is defined relative to
            // iconRef.
            val (iconRef, boxRef) = createRefs()
            // rotationIndex.value is read during composition, so each animation frame recomposes
            // the icon with the new angle.
            Icon(
                imageVector = Icons.Default.ExpandMore,
                contentDescription = "see more", modifier = Modifier
                    .size(20.dp)
                    .constrainAs(iconRef, TopStartConstraints)
                    .clickable(onClick = ExpandToggleClick(scopeIndex, expanded, rotationIndex))
                    .rotate(rotationIndex.value)
                    .clip(CircleShape)
                    .background(WhiteBG),
                tint = Marine
            )
            // remember keyed on iconRef keeps the same constraint lambda across recompositions
            // until the reference changes.
            Box(
                modifier = Modifier
                    .height(25.dp)
                    .constrainAs(boxRef, remember(iconRef) { ShortViewIconPosition(iconRef) })
            ) {

                // Shown only when collapsed; it slides in from an offset remembered per density,
                // grows from its top and fades up from 0.3 alpha, and leaves with the default
                // slide, shrink and fade.
                AnimatedVisibility(
                    visible = !expanded.value,
                    enter = slideInVertically(initialOffsetY = remember(density) { NegativeOffsetPx(density) }) +
                            expandVertically(
                                expandFrom = Alignment.Top
                            ) +
                            fadeIn(initialAlpha = 0.3f),
                    exit = slideOutVertically() + shrinkVertically() + fadeOut()
                ) {
                    ShortViewContent(
                        codeItem = codeItem,
                        isP7Available = isP7Available
                    )
                }
            }
        }
}

// Where the short view stands: beside the expand button
fun ShortViewIconPosition(icon: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(icon.top)
    bottom.linkTo(icon.bottom)
    start.linkTo(icon.end, 8.dp)
}

// The short view of a code card: its faculty and governorate, and the pills of the 7% and of the
// test when the programme has them
@Composable
fun ShortViewContent(codeItem: Code, isP7Available: Boolean) {
    // Only the last three digits of the id name the entry: id 12045 gives Disc_45.
    val disP = Disp.valueOf("Disc_${codeItem.id % 1000}")
    LazyRow(verticalAlignment = Alignment.CenterVertically) {
        item { codeCardLocalFaculteRow(codeItem) }
        item { codeCardLocalGovernoratBox(codeItem) }
        // The P7 pill gets a row item only when isP7Available is true; otherwise the row has no
        // slot for it.
        if (isP7Available) item { with(ShortViewLocalP7Card(isP7Available)) { invoke() } }
        // The spacer is added on every call, built from the same Disp entry as the test pill.
        item { with(ShortViewLocalSpacer(disP)) { invoke() } }
        // The red test pill appears only when the derived entry's test flag is set.
        if (disP.test) item { with(ShortViewLocalRedCard(disP)) { invoke() } }
    }
}
