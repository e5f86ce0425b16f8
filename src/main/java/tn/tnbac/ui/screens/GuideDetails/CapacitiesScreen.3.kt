/*
 * Draws a capacities card for the guide details screen: a white content card listing the entries
 * of a section map, an amber "Compositions" tab tucked under its lower edge, and a year badge that
 * slides in at its top right. composationItem owns the layout and passes each map entry to
 * compoItem, which draws one numbered row and highlights the row whose section equals userSection.
 * The shared archiveLoading state drives both the year badge's visibility and a looping Lottie
 * spinner above the rows, so flipping it shows or hides both together.
 */
package tn.tnbac.ui.screens.GuideDetails

import tn.tnbac.ui.theme.tajawal
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Text
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.whiteBG

// Composables that draw the capacities card of the guide details screen
// and one row per section inside it.

@Composable
fun composationItem(userSection:Section, year: Int?, capacities: MutableMap<Section, Int>?, archiveLoading: MutableState<Boolean>){
    // The composition loads asynchronously from a raw resource and is null until ready; both
    // Lottie calls accept that null value.
    val composition by
        rememberLottieComposition(spec = LottieCompositionSpec.RawRes(
            R.raw.loading_marine))
    // Progress loops forever and is collected on every composition, but it is only drawn while
    // archiveLoading is true.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )
    // animateContentSize smooths the height change when rows or the spinner appear or disappear.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp)
            .animateContentSize()
    ) {
        // The title tab and loader are positioned entirely from contentFrame's edges, so
        // contentFrame is the anchor of this layout.
        val (contentFrame, capacitiesTitle, archiveLoader) = createRefs()
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(capacitiesTitle) {
                    // The negative margin pulls the tab's top 11dp up under the content card's
                    // bottom edge. That strip overlaps the card, so only the lower part of the tab
                    // shows below it.
                    top.linkTo(contentFrame.bottom, margin = (-11).dp)
                    // The tab starts 12dp in from the layout's start edge.
                    start.linkTo(parent.start, margin = 12.dp)
                },
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            backgroundColor = amber
        ) {
            c4Text(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 4.dp, end = 4.dp, top = 3.dp, bottom = 3.dp)
                    .wrapContentWidth(),
                text = "Compositions",
                color = Color.White
            )
        }
        // Visibility follows archiveLoading. The badge enters over 150ms and leaves over 300ms,
        // starting from or ending at an offset of its own height minus 3 pixels. For a 120px tall
        // badge, that offset is 117px.
        AnimatedVisibility(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(archiveLoader) {
                    // The badge is pinned 20dp below the content card's top and 12dp in from its
                    // end, so it sits over the card's top-right corner.
                    top.linkTo(contentFrame.top, margin = 20.dp)
                    end.linkTo(contentFrame.end, margin = 12.dp)
                },
            visible = archiveLoading.value,
            enter = slideInVertically(
                animationSpec = tween(
                    durationMillis = 150,
                    easing = LinearEasing,
                ),
                initialOffsetY = { it - 3 }
            ),
            exit = slideOutVertically(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearEasing,
                ),
                targetOffsetY = { it - 3 }
            ),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Card(
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically)
                        .padding(start = 6.dp, end = 6.dp),
                    shape = RoundedCornerShape(5.dp),
                    border = BorderStroke(1.dp, color = amber),
                    backgroundColor = Color.White
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        // Shows the year passed in, in the amber accent, inside a 1dp
                        // amber-bordered white box.
                        c6Text(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(horizontal = 2.dp),
                            text = year.toString(),
                            color = amber
                        )
                    }
                }
            }
        }
        // Only the top of the content card is linked, so its height, and through it the tab's
        // position, grows with the number of rows.
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .animateContentSize()
                .constrainAs(contentFrame) {
                    top.linkTo(parent.top, margin = 0.dp)
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = Color.White
        ) {
            // This reference is created in the enclosing ConstraintLayout scope, because the
            // Card's content lambda still sees that receiver.
            val capacitiesContent = createRef()
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(
                        start = 12.dp,
                        end = 12.dp,
                        top = 3.dp,
                        bottom = 3.dp
                    )
                    .constrainAs(capacitiesContent) {
                        top.linkTo(contentFrame.top, margin = 0.dp)
                    },
            ) {
                // The spinner appears above the rows only while loading. A null capacities map
                // draws no rows. Rows follow the map's iteration order, and the list size becomes
                // the total, so three sections read "1 / 3", "2 / 3", "3 / 3".
                if (archiveLoading.value) LottieAnimation(
                    modifier = Modifier
                        .size(20.dp)
                        .padding(2.dp)
                        .align(Alignment.CenterHorizontally),
                    composition = composition,
                    progress = progress,
                )
                // One row per section, numbered from 1
                capacities?.toList()?.let { list ->
                    list.forEachIndexed { position, pair ->
                        compoItem(position + 1, pair.first, list, amber, userSection, list.size)
                    }
                }
            }
        }
    }

}


/**
 * Draws one 30dp row with the position on the left and the section abbreviation on the right. A
 * row is highlighted when its section is == userSection.
 */
@Composable
fun compoItem(
    index : Int,
    section: Section,
    capacities: List<Pair<Section, Int>>,
    color: Color,
    userSection: Section,
    total : Int
){
    // The matching row uses the caller's color (amber from composationItem) on a whiteBG
    // background. Every other row uses marine on plain white.
    val selectedColor = if (section == userSection) color else marine
    Card(
        modifier = Modifier
            .padding(top = 1.dp, bottom = 1.dp)
            .fillMaxWidth()
            .height(30.dp),
        shape = RoundedCornerShape(5.dp),
        backgroundColor = if (section == userSection)  whiteBG else Color.White,
        elevation = 0.dp
    ) {
        // The ConstraintLayout fills the fixed-height card so both texts can be centered
        // vertically within its 30dp.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // b holds the abbreviation and n holds the position text.
            val (b,n) = createRefs()
            c4Text(

                modifier = Modifier
                    .constrainAs(b) {
                        // The abbreviation is anchored 3dp from the end edge, so long
                        // abbreviations grow toward the start.
                        end.linkTo(parent.end, margin = 3.dp)
                        centerVerticallyTo(parent)
                    },
                text = section.abrev,
                color = selectedColor
            )
            c5Text(
                modifier = Modifier
                    .constrainAs(n) {
                        // The position text is anchored 3dp from the start edge, opposite the
                        // abbreviation.
                        start.linkTo(parent.start, margin = 3.dp)
                        centerVerticallyTo(parent)
                    },
                text = "$index / $total",
                color = selectedColor
            )
        }
    }

}

// The card's texts: the tab label (c4), the position (c5) and the row label (c6).
@Composable
private fun c4Text(modifier: Modifier, text: String, color: Color) =
    Text(text, modifier, color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal)
/**
 * Regular weight at 12sp, so the position reads lighter than the bold 14sp labels from c4Text.
 */
@Composable
private fun c5Text(modifier: Modifier, text: String, color: Color) =
    Text(text, modifier, color = color, fontSize = 12.sp, fontFamily = tajawal)
/**
 * Bold at 12sp. It is used only for the year inside the sliding badge.
 */
@Composable
private fun c6Text(modifier: Modifier, text: String, color: Color) =
    Text(text, modifier, color = color, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal)
