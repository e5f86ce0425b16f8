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
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.WhiteBG

/**
 * Draws the collapsed view of a code card inside an existing ConstraintLayout scope, so it must be
 * invoked during composition.
 */
class ShortViewConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val rotationIndex: Animatable<Float, AnimationVector1D>,
    private val scopeIndex: CoroutineScope,
    private val expanded: MutableState<Boolean>,
    private val density: Density,
    private val dirty: Int,
    private val codeCardData: CodeCardData,
    private val codeItem: Code,
    private val userSection: Section,
    private val isP7Available: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Read the helpers hash before reset so the check at the end can tell whether this pass
        // changed any helpers.
        val Code = scope.helpersHashCode
        // Restarts reference allocation so createRefs hands out matching references on every
        // recomposition.
        scope.reset()
        with(scope) {
            val (iconRef, boxRef) = createRefs()
            // Reading rotationIndex.value during composition recomposes the icon on each frame of
            // the rotation animation.
            Icon(
                imageVector = Icons.Default.ExpandMore,
                contentDescription = "see more", modifier = Modifier
                    .size(20.dp)
                    .constrainAs(iconRef, ShortViewIconLink)
                    .clickable(onClick = ShortViewIconClick(scopeIndex, expanded, rotationIndex))
                    .rotate(rotationIndex.value)
                    .clip(CircleShape)
                    .background(WhiteBG),
                tint = Marine
            )
            // remember(iconRef) keeps one constraint block per icon reference instead of
            // rebuilding it every recomposition.
            Box(
                modifier = Modifier
                    .height(25.dp)
                    .constrainAs(boxRef, remember(iconRef) { ShortViewIconPosition(iconRef) })
            ) {

                // Short content shows only while collapsed; expanding slides, shrinks and fades it
                // out.
                AnimatedVisibility(
                    visible = !expanded.value,
                    enter = slideInVertically(initialOffsetY = remember(density) { ShortViewSlideOffset(density) }) +
                            expandVertically(
                                expandFrom = Alignment.Top
                            ) +
                            fadeIn(initialAlpha = 0.3f),
                    exit = slideOutVertically() + shrinkVertically() + fadeOut()
                ) {
                    ShortViewContent(
                        codeCardData = codeCardData,
                        codeItem = codeItem,
                        userSection = userSection,
                        isP7Available = isP7Available
                    )
                }
            }
            // Tell the layout to re-measure when helpers changed during this pass
            if (Code != scope.helpersHashCode) onHelpersChanged()
        }
    }
}
