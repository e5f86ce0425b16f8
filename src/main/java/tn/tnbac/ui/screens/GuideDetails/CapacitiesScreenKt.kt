/*
 * Renders a capacity card for one section: a fixed title tab, a year tab that slides in during
 * loading, and a bordered row with a label cell and a value cell. The caller owns the
 * archiveLoading state; because it is read during composition, changing it recomposes this card.
 * While it is true, the year tab shows and both cells play looping Lottie animations. When it
 * becomes false, the year tab slides away and the cells show the label and the capacity looked up
 * in the map, with 0 used as the fallback.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement.SpaceEvenly
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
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

/**
 * The capacities map is only read here, through getMaxCapacity, so a read-only map would serve as
 * well as the MutableMap the signature asks for.
 */
@Composable
fun capacityPrincipalItem(userSection: Section,year: Int?, capacities:MutableMap<Section, Int>? ,archiveLoading: MutableState<Boolean>) {
    // The amber animation fills the right-hand value cell while loading.
    val lottieComposition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.loading_amber_dark)
    )
    // IterateForever keeps the progress looping as long as the card stays composed, whatever the
    // loading flag says; the flag only decides whether the animation is drawn.
    val progress by animateLottieCompositionAsState(
        lottieComposition,
        iterations = LottieConstants.IterateForever,
    )
    // The marine animation fills the left-hand label cell while loading.
    val lottieComposition1 by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.loading_marine)
    )
    val progress1 by animateLottieCompositionAsState(
        lottieComposition1,
        iterations = LottieConstants.IterateForever,
    )

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp),
    ) {
        // Only backCard gets a vertical constraint, a 40dp top margin. The two 40dp-tall tabs have
        // none, so they sit at the top of the layout, in the gap above the card, and rest on its
        // top edge.
        val (backCard,titleCapacity,loadingArchive) = createRefs()
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(titleCapacity){
                    // With both start and end linked, the title tab is centred between
                    // backCard.start plus 20dp and backCard.end minus 40dp.
                    end.linkTo(backCard.end, margin = 40.dp)
                    start.linkTo(backCard.start, margin = 20.dp)
                },
            shape = RoundedCornerShape(
                topStart = 15.dp,
                topEnd=15.dp,
            ),
            backgroundColor = amber,
            ) {
                Text(text = "السعة القصوى",
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = Color.White
                )
        }
        // This is the same snapshot value that the two cells read again below, so within one
        // composition the year tab and the cells agree on the loading state.
        val loading:Boolean = archiveLoading.value
        AnimatedVisibility(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(loadingArchive){
                    // Only the end is linked, so the year tab is flush with the right edge of the
                    // back card. The enter offset is twice the tab's height, so a 40dp tab starts
                    // 80dp lower. The back card is declared later and draws on top of it, so the
                    // tab appears to rise from behind it, in 150ms in and 300ms out.
                    end.linkTo(backCard.end, margin = 0.dp)
                                            },
            visible = loading,
            enter = slideInVertically(
                animationSpec = tween(durationMillis = 150, easing = LinearEasing),
                initialOffsetY = { it * 2 },
            ),
            exit = slideOutVertically(
                animationSpec = tween(durationMillis = 300, easing = LinearEasing),
                targetOffsetY = { it * 2}
            )
        ) {
            Card(
                modifier = Modifier
                    .height(40.dp)
                    .wrapContentWidth(),
                shape = RoundedCornerShape(
                    topStart = 15.dp,
                    topEnd=15.dp,
                ),
                backgroundColor = amber,
                elevation = 0.dp
            ) {
                // The year is only shown while loading is true, so it labels the archive being
                // fetched.
                Text(text = "$year",
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = Color.White
                )
            }
        }


        Card(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(backCard){
                                  // The 40dp margin matches the tab height, so the tabs fill the
                                  // space above the card exactly.
                                  top.linkTo(parent.top, margin = 40.dp)
                },
            backgroundColor = Color.White,
            shape = RoundedCornerShape(15.dp)
        ){
            Column(modifier = Modifier.padding(all = 20.dp)
            ){
                Column(modifier = Modifier) {
                    // The text comes from the string template, so Section's own toString decides
                    // what appears here.
                    Text(text = "$userSection",
                        style = MaterialTheme.typography.bodyMedium,
                        color = Color.Black
                    )
                    // The Row sets no weights. It measures its children in order, and each
                    // fillMaxWidth fraction applies to the width still free after the ones before.
                    // For example, on a 300dp row the left cell takes 150dp, the divider 0.3 of
                    // the remaining 150dp, which is 45dp, and the right cell 0.7 of the last
                    // 105dp.
                    Spacer(modifier = Modifier.height(10.dp))
                            //1- Text
                            //2- Capacité Max
                            Row(
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .fillMaxWidth()
                                    .border(
                                        1.dp,
                                        MaterialTheme.colorScheme.primary,
                                        RoundedCornerShape(5.dp),
                                    ).fillMaxWidth().height(75.dp),
                                horizontalArrangement = SpaceEvenly,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The 20dp start padding sits inside the 0.5 share, so the cell's
                                // content gets less than half the row.
                                Card(
                                    modifier = Modifier
                                        .padding(start = 20.dp)
                                        .fillMaxWidth(0.5f)
                                    ,
                                    backgroundColor = Color.White,
                                    elevation = 0.dp,
                                ){
                                    // While loading, the left cell shows the marine animation in
                                    // place of the static label.
                                    if (archiveLoading.value) {
                                        LottieAnimation(
                                            composition = lottieComposition1,
                                            progress = { progress1 },
                                            modifier = Modifier.fillMaxSize()
                                        )
                                    } else {
                                        Text(text = "Capacity",
                                            style = MaterialTheme.typography.bodyMedium,
                                            color = Color.Black)
                                    }
                                }
                                // The 0.3 fraction sets the space this divider takes up in the
                                // row.
                                VerticalDivider(
                                    Modifier
                                        .fillMaxWidth(0.3f)
                                        .fillMaxHeight(),
                                    color = Color.Black,
                                )
                                // The 20dp end padding keeps the value away from the border drawn
                                // around the row.
                                Card(
                                    modifier = Modifier
                                        .padding(end = 20.dp)
                                        .fillMaxWidth(0.7f)
                                    ,
                                    backgroundColor = Color.White,
                                    elevation = 0.dp,
                                ){
                                    // While loading, the right cell shows the amber animation, so
                                    // no stale number appears during a fetch.
                                    if (archiveLoading.value) {
                                        LottieAnimation(
                                            composition = lottieComposition,
                                            progress = { progress },
                                            modifier = Modifier.fillMaxSize()
                                        )
                                    } else {
                                        // A null map, or a map with no entry for the section, both
                                        // give 0, so a displayed 0 does not show whether the
                                        // archive held a real zero.
                                        Text(
                                            text = "${getMaxCapacity(userSection, capacities)}",
                                            style = MaterialTheme.typography.bodyMedium,
                                            color = Color.Black,
                                            modifier = Modifier.fillMaxSize(),
                                            textAlign = TextAlign.Center
                                        )
                                    }
                                }

                            }
                }
            }


        }
    }

}

// The places the programme offers to the section (0 when the archive has none).
private fun getMaxCapacity(userSection: Section, capacities: Map<Section, Int>?) = capacities?.get(userSection) ?: 0
