/*
 * Renders an archive panel from a map whose keys label the entries and whose values are pairs of
 * place counts. A loading flag held by the caller decides whether the panel shows one text per
 * entry or a looping Lottie animation. A small label card above acts as a tab, and nothing is
 * drawn when the map is null.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import kotlin.Pair

// Archive card: shows the archive tabs once loaded, otherwise a looping loading animation.
@Composable
fun archiveRemItem(userSection: Section, archive: Map<Int, Pair<Int, Int>>?, archiveLoading: MutableState<Boolean>){
    // The composition and its endlessly looping progress are created on every call, even when the
    // loading branch is not taken.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(
        R.raw.loading))
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever,
    )
    // These two maps hold the pair's first and second counts under the same key, rebuilt fresh on
    // each recomposition.
    val remPlaces = mutableMapOf<Int, Int>()
    val allPlaces = mutableMapOf<Int, Int>()
    // A null archive draws nothing at all, not even the loading animation, so callers must pass a
    // non-null map for the loader to appear.
    if (archive != null) {
        archive.forEach { (key, value) ->
            remPlaces[key] = value.first
            allPlaces[key] = value.second
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 24.dp, end = 24.dp, top = 8.dp).animateContentSize()
        ) {
            val (title, card, tabs) = createRefs()

            Card(
                modifier = Modifier
                    .height(40.dp)
                    .wrapContentWidth()
                    .constrainAs(card) {
                        // The label card is anchored by its bottom to the top of the tabs
                        // reference. The tabs card starts 40dp below the parent top and the label
                        // is 40dp tall, so the label's top lands at the parent top (40 - 40 = 0).
                        bottom.linkTo(tabs.top)
                        start.linkTo(tabs.start)
                    }, shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
                backgroundColor = amber
            ) {
                Text(text = "Archive", modifier = Modifier.padding(horizontal = 8.dp))
            }
            // The year row is drawn only while archiveLoading.value is false; when it is true, the
            // animation is drawn instead.
            if(!archiveLoading.value){
                Card(
                    modifier = Modifier
                        .wrapContentHeight()
                        .animateContentSize()
                        .constrainAs(tabs) {
                            // This 40dp margin must match the label card's height, or the tab will
                            // overlap or float apart from the row.
                            top.linkTo(parent.top, margin = 40.dp)
                            start.linkTo(parent.start)
                        }, shape = RoundedCornerShape(15.dp),
                    backgroundColor = marine,
                    elevation = 0.dp
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(65.dp)
                            .padding(horizontal = 18.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // The row renders entries in the map's iteration order, each as "key :
                        // first/second". For example, 1 to (12, 30) renders as "1 : 12/30".
                        archive.forEach { (year, places) ->
                            Text(text = "$year : ${places.first}/${places.second}", modifier = Modifier.padding(horizontal = 4.dp))
                        }
                    }
                }
            }else{
                // The box uses the same 65dp height as the year row, so the panel keeps its height
                // when switching between loading and loaded. The animation is flipped upside down
                // by the 180 degree rotation.
                Box(modifier = Modifier.fillMaxWidth().height(65.dp), contentAlignment = Alignment.Center){
                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = Modifier.size(65.dp).rotate(180f)
                    )
                }

            }
        }
    }
}
