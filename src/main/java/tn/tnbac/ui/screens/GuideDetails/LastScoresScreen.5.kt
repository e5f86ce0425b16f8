/*
 * Two composables render archived exam scores: a small amber card with one year's score, and a
 * marine panel listing the scores of other sections under an amber tab. Both loop a Lottie
 * animation forever and read a caller-owned MutableState<Boolean> loading flag. While the flag is
 * true, the year card cycles random placeholder numbers under a faint animation, and each list row
 * hides its text behind a fully visible animation. Once the flag turns false, the real values are
 * shown and the animations become fully transparent.
 */
package tn.tnbac.ui.screens.GuideDetails

import tn.tnbac.ui.theme.tajawal
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import java.util.Random
import kotlinx.coroutines.delay
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveScores
import tn.tnbac.ui.theme.Cloud
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine

@Composable
fun archiveRoundedItem(
    year:Int,
    score:Double?,
    modifier: Modifier,
    archiveLoading:MutableState<Boolean>
){
    // A null score is shown as 0.0 once loading ends.
    val score = score ?: 0.0

    // Composition Lottie
    val result = com.airbnb.lottie.compose.rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.loading_marine)
    )
    // The composition may still be null while the raw resource loads. The progress is read lazily
    // in the LottieAnimation lambda below, so frame updates reach the animation without passing
    // through this function's body.
    val progress by com.airbnb.lottie.compose.animateLottieCompositionAsState(
        result.value,
        iterations = LottieConstants.IterateForever
    )

        Card(
            modifier = modifier
                .height(60.dp)
                .width(70.dp),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = amber,
            elevation = 4.dp,
        ) {
            ConstraintLayout (modifier = Modifier.fillMaxSize()){
                val (yearIcon , Score,loadingAnime) = createRefs()

                // This is remembered inside the Card, so the last placeholder value survives
                // recompositions between ticks of the loop below.
                val scoreText = remember { mutableStateOf(0.0f) }

                // While loading, cycle random placeholder scores
                LaunchedEffect(key1 = archiveLoading.value) {
                    // The effect restarts whenever the flag changes. When the flag is false the
                    // body does nothing, and scoreText keeps its last value, which is then not
                    // displayed.
                    if (archiveLoading.value){
                        // The loop never exits by itself. It stops only when the coroutine is
                        // cancelled, either because the key changed or because the card left
                        // composition. delay is the point where cancellation takes effect.
                        while (true) {
                            // nextInt(500) yields 0..499, so after dividing by 10 the value ranges
                            // from 0.0 to 49.9. For example, 237 becomes 23.7. A new value appears
                            // about every 75 ms.
                            scoreText.value = Random().nextInt(500).toFloat() / 10
                            delay(75)
                        }
                    }
                }

                // The label shows the year before the one passed in, so a year of 2024 is
                // displayed as 2023.
                Text(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .constrainAs(yearIcon) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    text = (year-1).toString(),
                    fontSize = 16.sp
                )
                // While loading, the placeholder is formatted to one decimal with the default
                // locale, so the decimal separator can differ by device. Otherwise the Double's
                // own string is shown, for example 12.5 as "12.5".
                Text(
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .constrainAs(Score) {
                            top.linkTo(yearIcon.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    text =  if (archiveLoading.value) "${String.format("%.1f",scoreText.value)}" else "$score",
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Black
                )
                // Declared last, so it draws over both texts and is centred in the card. It is
                // always laid out, at 10% opacity while loading and at 0 otherwise.
                LottieAnimation( composition = result.value,
                    progress = { progress },
                    modifier = Modifier
                        .alpha(
                            if (archiveLoading.value) 0.1f else 0f
                        )
                        .constrainAs(loadingAnime){
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                )

            }
        }
    }

@Composable
fun otherBacScoresItem(
    userSection: Section,
    archive: State<ArchiveScores?>,
    archiveLoading: MutableState<Boolean>
) {
    val otherTawjihiScores = archive.value?.others?.toList() ?: emptyList()
    // Composition Lottie
    val result = com.airbnb.lottie.compose.rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.loading)
    )
    val progress by com.airbnb.lottie.compose.animateLottieCompositionAsState(
        result.value,
        iterations = LottieConstants.IterateForever
    )

    // The amber tab is pinned just above the marine card, forming a labelled panel.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp, bottom = 12.dp, top = 0.dp)
    ) {
        val (rectangleMarine, rectangleRoundedAmber) = createRefs()
            Card(modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(rectangleRoundedAmber) {
                    // Only a vertical constraint is set here: the tab's bottom meets the card's
                    // top, so the tab sits on the card's upper edge.
                    bottom.linkTo(rectangleMarine.top)
                },
                shape = RoundedCornerShape(
                    topEnd = 15.dp,
                    topStart = 15.dp
                ),
                backgroundColor = amber)
            {
                // The heading text is fixed and not localised through resources.
                Text(text = "نقاط شعب اخري",
                        fontSize = 18.sp,
                        fontFamily = tajawal,
                        fontWeight = FontWeight.Black,
                        modifier = Modifier
                            .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                )
            }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .constrainAs(rectangleMarine) {
                        // Linking the card to both the parent's top and bottom centres it
                        // vertically in the layout.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                shape = RoundedCornerShape(15.dp),
                backgroundColor = marine,
                elevation = 0.dp,
            ) {
            Column {
            // Each map entry becomes a Pair of a Section and its score. If the archive or its
            // others map is null, no rows are drawn.
            for ((section, score) in archive.value?.others?.toList() ?: emptyList()){
                // The Box stacks the animation under the row. The two swap visibility through
                // alpha only, so each row keeps its size whether or not loading is in progress.
                // aspectRatio(0.3f) makes the animation's width 0.3 times its height.
                Box {
                    // Lottie Loading Item
                    LottieAnimation(composition = result.value,
                        progress = { progress },
                        modifier = Modifier
                            .aspectRatio(0.3f)
                            .alpha(
                                if (archiveLoading.value == true) 1f else 0f
                            )
                    )
                    Row(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(bottom = 8.dp, top = 8.dp, end = 24.dp)
                    ) {
                        // The score is followed by " : " and drawn in amber at 75% alpha. It is
                        // invisible while loading, but still takes up space.
                        Text(
                            text = "$score : ",
                            fontSize = 21.sp,
                            fontFamily = tajawal,
                            fontWeight = FontWeight.Black,
                            color = amber.copy(0.75f),
                            modifier = Modifier
                                .alpha(
                                    if (archiveLoading.value == true) 0f else 1f
                                )
                                .padding(start = 12.dp)
                                .wrapContentWidth(align = Alignment.Start)
                        )
                        // This uses the Section's name property, drawn after the score in the row.
                        Text(
                            text = section.name,
                            fontSize = 18.sp,
                            fontFamily = tajawal,
                            fontWeight = FontWeight.Black,
                            color = Cloud,
                            modifier = Modifier
                                .alpha(
                                    if (archiveLoading.value == true) 0f else 1f
                                )
                                .padding(start = 12.dp, end = 12.dp)
                                .wrapContentWidth(align = Alignment.End)
                        )
                    }
                }
            }
            }
        }
    }
}
