/*
 * Draws one lazy-list item as a ConstraintLayout holding a one-pixel-high separator line, a marine
 * card showing the choices panel, an empty white-bordered card and a round chevron button. The
 * shared scoresExpanded state drives the whole item: the separator's color and fade time and the
 * chevron's turn speed are chosen from it. Tapping the chevron is the only place here that writes
 * it. The other MutableState parameters pass through unchanged to ChoicesPanelContent.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.Pair
import kotlinx.coroutines.launch
import tn.tnbac.R
import tn.tnbac.ui.theme.marine

@Composable
fun LazyItemScope.SortedChoicesItemContent(
    scoresExpanded: MutableState<Boolean>,
    density: Density,
    isMarginChecked: MutableState<Boolean>,
    isTotalChecked: MutableState<Boolean>,
    isMinMaxChecked: MutableState<Boolean>,
    isP7Checked: MutableState<Boolean>,
    minMax: MutableState<Pair<Double, Double>>,
    isCapacityChecked: MutableState<Boolean>
) {
    // The width fills the list row, the height follows the content, and 12.dp padding applies on
    // every side.
    val constraint: Modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(12.dp)

    ConstraintLayout(
        modifier = constraint
    ) {
        // Four references are created, and each one is bound exactly once by a constrainAs call
        // below.
        val (cardRef, bodyRef, chevronRef, separatorRef) = createRefs()

        // When expanded, the duration is 0, so the line snaps to marine. When collapsing, it fades
        // to white over 400 ms at a constant rate.
        val lineDuration = if (scoresExpanded.value) 0 else 400
        val lineColor by animateColorAsState(
            targetValue = if (scoresExpanded.value) marine else Color.White,
            animationSpec = tween(lineDuration, 0, LinearEasing)
        )
        // Keyed on cardRef, so the constraint object is rebuilt only if the card reference changes
        // between recompositions.
        val separatorModifier = remember(cardRef) { CardConstraints(cardRef) }
        Box(
            Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp)
                .height(1.dp)
                .background(lineColor)
                .constrainAs(separatorRef, separatorModifier)
        )
        // ParentEdgesConstraint pins this card 12.dp below the parent top and spans it from start
        // to end. Its border gradient runs white, marine, marine, marine, white from top to
        // bottom.
        Card(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(cardRef, ParentEdgesConstraint),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = marine,
            border = BorderStroke(
                1.dp,
                Brush.verticalGradient(
                    listOf(
                        Color.White, marine, marine, marine, Color.White
                    )
                )
            ),
            elevation = 0.dp
        ) {
            // ChoicesPanelContent returns a composable lambda, and the trailing () invokes it at
            // once inside the card.
            ChoicesPanelContent(scoresExpanded, density, isMarginChecked, isTotalChecked, isMinMaxChecked, isP7Checked, minMax, isCapacityChecked)()
        }
        val cardBodyModifier = remember(cardRef) { CardBoundsConstraints(cardRef) }
        // Its content is empty, so this card draws only its rounded marine background and white
        // border.
        Card(
            Modifier
                .wrapContentSize()
                .constrainAs(bodyRef, cardBodyModifier),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = marine,
            border = BorderStroke(
                1.dp,
                Color.White
            )
        ) {}

        // The chevron starts half a turn rotated, and every tap adds another 180 degrees.
        val rotationState = remember { Animatable(180f) }
        val coroutineScope = rememberCoroutineScope()

        val chevronModifier = remember(cardRef) { CardStartOffsetConstraints(cardRef) }
        Card(
            modifier = Modifier
                .size(30.dp)
                .clickable {
                    coroutineScope.launch {
                        // This builds on targetValue rather than the current value. A tap during a
                        // running turn therefore extends the pending target, for example from 360
                        // to 540. This keeps the final angle a multiple of 180.
                        val target = rotationState.targetValue.plus(180f)
                        // The expanded state yields a slow 1300 ms turn, and otherwise the turn
                        // takes 250 ms.
                        val duration = if (scoresExpanded.value) 1_300 else 250
                        rotationState.animateTo(
                            target,
                            tween(duration, 0, ChevronEasing)
                        )
                    }
                    // This flips synchronously in the click handler. The launched animation does
                    // not affect it.
                    scoresExpanded.value = scoresExpanded.value.not()
                }
                .constrainAs(chevronRef, chevronModifier),
            shape = CircleShape,
            backgroundColor = marine,
            border = BorderStroke(
                1.dp,
                Color.White
            )
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Unspecified tint keeps the drawable's own colors. The rotation reads the
                // Animatable on every frame.
                Icon(
                    modifier = Modifier.rotate(rotationState.value),
                    painter = painterResource(id = R.drawable.chevron),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/** The chevron turns at a constant rate. */
private val ChevronEasing: Easing = LinearEasing
