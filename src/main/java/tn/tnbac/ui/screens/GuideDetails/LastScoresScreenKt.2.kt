/*
 * Draws a card that shows a user's last and first scores on either side of a bar, with a label tab
 * and a year tab sitting on the card's top edge. The caller owns the isDataLoaded flag. While it
 * is false, the card shows a looping Lottie animation, dash placeholders and a bar fixed at 0.20.
 * When it turns true, recomposition prints the rounded scores, slides in the year tab and switches
 * the bar to the animation's looping progress. The private Progress helper paints the bar on a
 * Canvas from the two brushes it receives.
 */
package tn.tnbac.ui.screens.GuideDetails

import tn.tnbac.ui.theme.amberDark
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.Canvas
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlin.math.roundToInt
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.AppFonts
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.amberShadow
import tn.tnbac.ui.theme.yellowDark

/**
 * Card with the user's last and first scores around a progress bar, topped by a label tab
 * and, once the data is loaded, a tab with the year of the last score.
 */
@Composable
fun firstLastScoresItem(
    userSection: Section,
    fstScore: Double?,
    lsScore:Double?,
    lsYear:Int?,
    isDataLoaded: MutableState<Boolean>

) {

        // A missing score falls back to 0.0, so once the data is loaded a null score prints as 0.
        // roundToInt rounds halves up, so 14.5 shows as 15 and 14.4 shows as 14.
        val lsScr = lsScore?.toDouble() ?: 0.00
        val fstScr = fstScore?.toDouble() ?: 0.00

        // The composition is remembered across recompositions. Its progress runs from 0 to 1 and
        // loops forever. That single progress value drives both the loading animation and, after
        // loading, the bar, so the bar keeps sweeping and does not depend on the scores.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_marine))
        val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)

    // Insets the whole layout 24dp from each side while filling the available width.
    val cardLastBoxModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 24.dp, end = 24.dp)
    // Both tabs are placed only relative to loadingCard, whose bottom is pinned to the parent's
    // bottom, so the tabs stack above the card. The three references are created here and bound by
    // constrainAs below.
    ConstraintLayout(modifier = cardLastBoxModifier) {
        val (loadingCard, labelBox, lsBox) = createRefs()

        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(labelBox) {
                    // Linking the tab's bottom to the card's top with zero margin seats it
                    // directly on the card's top edge, 15dp in from the card's start. Its top-only
                    // rounded corners match that attachment.
                    bottom.linkTo(loadingCard.top, margin = 0.dp)
                    start.linkTo(loadingCard.start, margin = 15.dp)
                },
            shape = RoundedCornerShape(
                topStart = 15.dp,
                topEnd = 15.dp
            ),

            backgroundColor = amber,
            content = {
                BoxWithConstraints(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    content = {
                        Text(
                            text = "Last scores",
                            modifier = Modifier,
                            fontFamily = AppFonts.switzerlandFont,
                            color = Color.Black,
                        )
                    }
                )
            }
        )

        // Reading isDataLoaded.value here ties the year tab to the caller's state. Setting it true
        // slides the year in from 500 px above over 150 ms, and setting it false slides it out to
        // 700 px above over 300 ms. It mirrors the label tab but is anchored 15dp from the card's
        // end, and a null year shows as four dashes.
        AnimatedVisibility(
            visible = isDataLoaded.value,
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(lsBox) {
                    bottom.linkTo(loadingCard.top, margin = 0.dp)
                    end.linkTo(loadingCard.end, margin = 15.dp)


                },
            enter = slideInVertically(
                initialOffsetY = { -500 },
                animationSpec = tween(durationMillis = 150, easing = LinearEasing)
            ),
            exit = slideOutVertically(
                animationSpec = tween(300, easing = LinearEasing),
                targetOffsetY = { -700 }
            ),
            content = {

                    Text(
                        text = "${(lsYear ?: "----").toString()}",
                        modifier = Modifier,
                        fontFamily = AppFonts.switzerlandFont,
                        color = Color.Black,
                    )

            }

        )



        // Only the card's bottom is constrained. ConstraintLayout resolves references no matter
        // the declaration order, so the tabs above can link to this card before it is declared.
        Card(
            modifier = Modifier
                .height(80.dp)
                .constrainAs(loadingCard) {
                    bottom.linkTo(parent.bottom, margin = 0.dp)
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = Color.White,
            content = {
                BoxWithConstraints(
                    modifier = Modifier.fillMaxSize(),
                    content = {

                        // Loading animation shown until the scores are available
                        if (!isDataLoaded.value) {
                            // The animation is emitted before the Column in the same box, so the
                            // placeholder texts and the fixed bar draw on top of it while loading.
                            LottieAnimation(
                                composition = composition,
                                progress = { progress },
                                modifier = Modifier.fillMaxSize()
                            )
                        }

                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.Center

                        ) {
                            // From left to right the row shows the rounded last score, the bar,
                            // and the rounded first score. Each 10dp spacer plus the bar's own
                            // 10dp padding leaves 20dp between a number and the bar.
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {


                                // Two dashes appear until the data is loaded, so the 0.0 fallback
                                // is never printed before data arrives.
                                Text(
                                    text = if (isDataLoaded.value) "${lsScr.roundToInt()}" else "--",
                                    modifier = Modifier,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = AppFonts.odibeeFont,
                                    color = Color.Black,

                                )

                                Spacer(modifier = Modifier.width(10.dp))

                                // Before loading, the bar is held at 0.20 with a flat amber fill.
                                // After loading, it follows the looping animation progress, filled
                                // with amber and dark amber alternated twice.
                                Progress(
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(horizontal = 10.dp),
                                    primaryCap = StrokeCap.Round,
                                    animatedCompositionProgress = if (isDataLoaded.value) progress else 0.20f ,

                                    brushとして = Brush.linearGradient(
                                        colors =
                                        if (isDataLoaded.value) listOf(
                                            amber,
                                            amberDark,

                                            amber,
                                            amberDark


                                        )
                                        else listOf(
                                            amber,
                                            amber,
                                            amber,
                                            amber

                                        )
                                    ),

                                    brushバック = Brush.linearGradient(
                                        listOf(

                                            amberShadow,
                                            amberShadow,
                                            yellowDark,

                                            amberShadow

                                        )
                                    ),

                                    sizeInDp = 5
                                )
                                Spacer(modifier = Modifier.width(10.dp))

                                // The first score follows the same placeholder rule as the last
                                // score on the left, printing dashes until loaded and its rounded
                                // value afterwards.
                                Text(
                                    text = if (isDataLoaded.value) "${fstScr.roundToInt()}" else "--",
                                    modifier = Modifier,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = AppFonts.odibeeFont,
                                    fontSize = 14.sp,
                                    color = Color.Black,

                                    )


                            }

                        }


                    }

                )
            }
        )
    }

}

// A rounded bar: the back brush over the whole width, the front brush over the progress part.
@Composable
private fun Progress(modifier: Modifier, primaryCap: StrokeCap, animatedCompositionProgress: Float, brushとして: Brush, brushバック: Brush, sizeInDp: Int) =
    Canvas(modifier.fillMaxWidth().height(sizeInDp.dp)) {
        // The stroke runs along the vertical center with a width equal to the canvas height, so a
        // canvas sized to 5dp yields a bar exactly 5dp thick.
        val y = size.height / 2
        // The back track covers the full width and is drawn first. Round caps extend half the
        // stroke width past each end of the line.
        drawLine(brushバック, Offset(0f, y), Offset(size.width, y), size.height, primaryCap)
        // Drawn second, so it paints over the track. Its end point is the width times the
        // progress: on a 200 px canvas, the 0.20 pre-load value ends the fill at 40 px, while
        // after loading the end sweeps from 0 to 200 px on each loop.
        drawLine(brushとして, Offset(0f, y), Offset(size.width * animatedCompositionProgress, y), size.height, primaryCap)
    }
