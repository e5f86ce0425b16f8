/*
 * Builds the body of a dialog for choosing an optional subject: a tinted header strip with a
 * centred title sits above a grid of square cards, one for each entry returned by OptionsSubjects
 * for the given section. The caller passes in the state, scope and interaction source.
 * OptionDialogClickAction turns them into each card's click handler, and isOptionClicked also
 * drives the text size of every card.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.OptionsSubjects
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * The opt-in covers LazyGridItemScope.animateItem, which is used on each card.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun OptionDialogSection(
    section: Section,
    interactionSource: MutableInteractionSource,
    scope: CoroutineScope,
    isOptionClicked: MutableState<Boolean>,
    optionDialogState: MutableState<Boolean>
) {
    // The minimum height of 200.dp keeps the dialog at least that tall when the grid holds few or
    // no cards; otherwise the layout wraps its content.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 200.dp)
    ) {
        // The grid is constrained to the bottom of the strip, so the strip must be given its
        // constraints for the grid to sit below it.
        val (box, title, grid) = createRefs()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(75.dp)
                .graphicsLayer {
                    // shadowElevation is in pixels, not dp, so the shadow looks smaller on denser
                    // screens. The layer comes before background so the shadow follows the filled
                    // strip.
                    shadowElevation = 8f
                }
                .background(marine)
                .constrainAs(box) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                }
        )

        Text(
            text = "\u0627\u0644\u0645\u0627\u062f\u0651\u0629 \u0627\u0644\u0625\u062e\u062a\u064a\u0627\u0631\u064a\u0629",
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = 0.dp,
                    bottom = 0.dp
                )
                .constrainAs(title) {
                    // Linking both top and bottom to the 75.dp strip centres the title vertically
                    // inside it. The start and end links to the parent centre it horizontally.
                    top.linkTo(box.top)
                    bottom.linkTo(box.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center
        )


        // Adaptive fits as many columns of at least 120.dp as the width allows, counting the 16.dp
        // spacing. For example, a 360.dp width minus 48.dp of padding leaves 312.dp, and
        // (312+16)/(120+16) gives 2 columns. Each card is a fixed 100.dp, so it does not fill its
        // cell.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(120.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
                .animateContentSize()
                .constrainAs(grid) {
                    top.linkTo(box.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                },
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The index is ignored. Each option becomes its own grid item.
            OptionsSubjects(section).forEachIndexed { _, option ->
                item {
                    // With indication null there is no ripple on press. The shared
                    // interactionSource means every card reports presses to the same source.
                    // OptionDialogClickAction is called during composition, and its result is
                    // passed as the click handler.
                    Card(
                        modifier = Modifier
                            .size(100.dp)
                            .animateItem(fadeInSpec = null, fadeOutSpec = null)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = OptionDialogClickAction(scope, isOptionClicked, option, optionDialogState)
                            ),
                        shape = RoundedCornerShape(10.dp),
                        backgroundColor = marine
                    ) {
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier.fillMaxSize()
                        ) {
                            // All cards read the same isOptionClicked flag. When it flips, every
                            // card's label animates linearly between 20 and 22 sp over 300 ms, not
                            // only the card that was tapped.
                            Text(
                                text = option.ar,
                                color = Color.White,
                                fontSize = animateFloatAsState(
                                    targetValue = if (isOptionClicked.value) 22f else 20f,
                                    animationSpec = androidx.compose.animation.core.tween(
                                        durationMillis = 300,
                                        easing = androidx.compose.animation.core.LinearEasing
                                    )
                                ).value.sp,
                                textAlign = TextAlign.Center,
                                fontWeight = FontWeight.Bold,
                                fontFamily = tajawal
                            )
                        }
                    }
                }
            }
        }
    }
}
