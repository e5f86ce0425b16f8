/*
 * Builds the two items of a lazy column. The first item is handed to SortedChoicesItemContent,
 * together with the filter, min-max and score states. The second is an expandable card that hosts
 * ExpandableSection. The class implements Function1, so it can be passed where a LazyListScope
 * lambda is expected, and each invoke adds both items in that order. The MutableState values
 * belong to the caller. govsExpanded is read here to colour a divider and written when the
 * circular dot button is tapped, and that tap also turns the dot glyphs between 0 and 90 degrees.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.launch
import tn.tnbac.ui.theme.Typography
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.smallTitle

internal class SortedChoicesLazyColumnContent(
    private val scoresExpanded: MutableState<Boolean>,
    private val density: Density,
    private val isMarginChecked: MutableState<Boolean>,
    private val isTotalChecked: MutableState<Boolean>,
    private val isMinMaxChecked: MutableState<Boolean>,
    private val isP7Checked: MutableState<Boolean>,
    private val minMax: MutableState<Pair<Double, Double>>,
    private val isCapacityChecked: MutableState<Boolean>,
    private val govsExpanded: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumnScope: LazyListScope) {
        lazyColumnScope.item {
            // govsExpanded is not given to this item; only the second item reads or changes it.
            SortedChoicesItemContent(scoresExpanded, density, isMarginChecked, isTotalChecked, isMinMaxChecked, isP7Checked, minMax, isCapacityChecked)
        }
        lazyColumnScope.item {
            ConstraintLayout(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(12.dp)
            ) {
                // toptext is the large expandable card, card the title badge over it, dot the
                // toggle button, and govs the thin divider line.
                val (toptext, card, dot, govs) = createRefs()
                // The tween duration is picked from the current state at each recomposition.
                // Expanding turns the line marine at once (0 ms), while collapsing fades it back
                // to white over 400 ms.
                val topColor = animateColorAsState(
                    if (govsExpanded.value) marine else Color.White,
                    tween(if (govsExpanded.value) 0 else 400, 0, LinearEasing)
                ).value
                // The line is tied to the bottom of the large card's laid-out bounds, which
                // include the card's 100 dp bottom padding. The line is 1 dp high and inset 15 dp
                // on each side.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 15.dp)
                        .height(1.dp)
                        .background(topColor)
                        .constrainAs(govs) {
                            top.linkTo(toptext.bottom)
                            start.linkTo(parent.start, 15.dp)
                            end.linkTo(parent.end, 15.dp)
                        }
                )
                // The vertical gradient border runs white, marine, marine, marine, white. On the
                // marine background the border therefore shows only near the top and bottom edges.
                Card(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 100.dp)
                        .constrainAs(toptext) {
                            top.linkTo(parent.top, 20.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    shape = RoundedCornerShape(15.dp),
                    backgroundColor = marine,
                    border = BorderStroke(
                        1.dp, Brush.verticalGradient(listOf(Color.White, marine, marine, marine, Color.White))
                    ),
                    elevation = 0.dp
                ) {
                    ExpandableSection(govsExpanded, density)
                }
                // Each of its four sides is linked to the matching edge of the large card, so the
                // badge sits centred within those bounds. It is declared later, so it draws over
                // the large card.
                Card(
                    Modifier
                        .wrapContentSize()
                        .constrainAs(card) {
                            top.linkTo(toptext.top)
                            start.linkTo(toptext.start)
                            end.linkTo(toptext.end)
                            bottom.linkTo(toptext.bottom)
                        }, shape = RoundedCornerShape(15.dp), backgroundColor = marine,
                    border = BorderStroke(1.dp, Color.White)
                ) {
                    Text(
                        text = "حسب رغبات المتفقدين",
                        modifier = Modifier.padding(15.dp),
                        style = Typography.smallTitle,
                        color = Color.White,
                        textAlign = TextAlign.Center,
                    )
                }
                // This is remembered across recompositions and starts at 0, so the dots begin
                // unrotated.
                val animateValue = remember { Animatable(0f) }
                val coroutineScope = rememberCoroutineScope()
                Card(
                    Modifier
                        .size(30.dp)
                        .clickable {
                            // The state is flipped before the branch reads it. A tap while
                            // collapsed sets it to true and animates the dots to 90. A tap while
                            // expanded animates them back to 0.
                            govsExpanded.value = !govsExpanded.value
                            if (govsExpanded.value) {
                                coroutineScope.launch {
                                    // A new animateTo cancels any rotation still running, so a
                                    // quick second tap reverses from the current angle.
                                    animateValue.animateTo(90f, tween(400, 0, LinearEasing))
                                }
                            } else {
                                coroutineScope.launch {
                                    animateValue.animateTo(0f, tween(400, 0, LinearEasing))
                                }
                            }
                        }
                        .constrainAs(dot) {
                            // The dot's bottom meets the large card's top edge, centred across the
                            // width of the parent.
                            bottom.linkTo(toptext.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }, shape = CircleShape, backgroundColor = marine,
                    border = BorderStroke(1.dp, Color.White)
                ) {
                    // Nine dots are drawn on one line, raised 10 dp, and turned by the animated
                    // angle. lineHeight 8 sp keeps the text block short.
                    Text(
                        "···".repeat(3),
                        Modifier
                            .wrapContentSize()
                            .offset(0.dp, (-10).dp)
                            .rotate(animateValue.value),
                        color = Color.White,
                        style = Typography.body1,
                        textAlign = TextAlign.Justify,
                        lineHeight = 8.sp
                    )
                }
            }
        }
    }
}
