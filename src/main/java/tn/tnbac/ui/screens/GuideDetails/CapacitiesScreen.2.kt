/*
 * Draws one list item built from two stacked cards: a tab card with a headline, a prompt and a
 * pill-shaped Archive button, and a main card below it that shows a school count. The caller owns
 * archiveLoading, and this code only reads it. Because the value is read during composition,
 * setting it from outside recomposes the item and swaps the main card's content. While it is true,
 * the main card shows cpFinal beside a looping amber Lottie animation. Otherwise it shows
 * cpPrincipal as plain text.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import tn.tnbac.R
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine

// Loading item with a Lottie animation and two cards laid out by a constraint layout.
@Composable
fun mille5er_RemPlacesItem(cpPrincipal : Int, cpFinal : Int, archiveLoading : MutableState<Boolean>) {
    // The composition is remembered across recompositions. It is parsed from the raw resource, so
    // it may be null until loading finishes, and the animation draws nothing until then.
    val composition  by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_amber))
    // The looping progress is set up even when archiveLoading is false. It is called
    // unconditionally at the top of the function, so the animation state stays in place when the
    // flag flips.
    val progress     by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)

    ConstraintLayout (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp , end = 24.dp, bottom = 8.dp)
    ){
        // These two references let the main card be anchored to the bottom of the tab card.
        val (main,sub) = createRefs()
        Card(
            shape     = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            backgroundColor = marine,
            border    = BorderStroke(1.dp , amber),
            modifier  = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .constrainAs(sub) {
                    // The top of this card is linked to the parent's top and main is linked below
                    // it, so it sits as a tab directly above main. Only its top corners are rounded so the two cards read
                    // as one joined shape.
                    top.linkTo(parent.top)
                }
        ){

            // The column stacks the two texts and then the button area, top to bottom, inside the
            // tab.
            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ){
                Text(
                    "We got you covered,!!!!", color = Color.White, fontSize = 19.sp,
                    modifier = Modifier.padding(top = 10.dp, start = 10.dp, end = 10.dp))

                Text(
                    "See the rest of the schools in the archive : ", color = Color.White, fontSize = 14.sp,
                    modifier = Modifier.padding(top = 10.dp, start = 10.dp, end = 10.dp))
                Spacer(modifier = Modifier.height(10.dp))
                // This inner layout exists only to place the Archive button. The bottom padding
                // keeps the pill off the tab's lower border.
                ConstraintLayout (
                    modifier = Modifier
                        .padding(start = 15.dp , end = 15.dp, bottom = 15.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {

                    // A single reference is destructured here because the button is the only
                    // constrained child.
                    val (archive_loading) = createRefs()

                    // The 30 dp corners on a 50 dp tall card give a fully rounded pill shape, and
                    // the 2 dp amber border makes it stand out from the 1 dp outer cards.
                    Card(
                        shape = RoundedCornerShape(30.dp),
                        backgroundColor = marine,
                        border = BorderStroke(2.dp, amber),
                        elevation = 4.dp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .constrainAs(archive_loading) {
                                // Linking both start and end to the parent centres the card
                                // horizontally, and fillMaxWidth stretches it across the padded
                                // width.
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // The bottom link keeps the button at the lower edge of the inner
                                // layout.
                                bottom.linkTo(parent.bottom)
                            }
                            .clickable {
                            },
                    ) {

                        // Text and icon sit side by side and are centred vertically within the 50
                        // dp pill.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = "Archive",
                                fontWeight = FontWeight.Bold,
                                color = Color.White,
                                fontSize = 17.sp,
                                modifier = Modifier.padding(end = 5.dp)
                            )

                            // A null contentDescription marks the icon as decorative, so
                            // accessibility services skip it and read only the "Archive" label.
                            Icon(
                                painter = painterResource(id = R.drawable.baseline_find_in_page_24),
                                contentDescription = null,
                                tint = amber,
                                modifier = Modifier
                                    .size(24.dp)
                                    .padding(start = 5.dp)
                            )
                        }
                    }
                }
            }
        }

        // main's top is linked to sub's bottom, so it sits directly below the tab at the
        // parent's start.
        Card(
            shape     = RoundedCornerShape(15.dp),
            backgroundColor = marine,
            border    = BorderStroke(1.dp , amber),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(main) { top.linkTo(sub.bottom) },
        ) {
        // The value of the state is read here, so the Compose runtime records this composable as
        // depending on it.
        if(archiveLoading.value ) {
            Row(
            ) {
                // The whole string is one span in white with zero letter spacing. For example,
                // cpFinal = 12 yields "Archived Schools (12)".
                val text_anime = buildAnnotatedString {
                    withStyle(style = SpanStyle(letterSpacing = 0.sp, color = Color.White)) {
                        append("Archived Schools " + "(" + cpFinal + ")")
                    }
                }
                // A 10 dp spacer offsets the text from the card's left edge, standing in for start
                // padding.
                Spacer(modifier = Modifier.width(10.dp))
                // The 10 dp vertical padding sets the row's text height, while the 50 dp animation
                // beside it can make the row taller.
                Text(text_anime, modifier = Modifier.padding(vertical = 10.dp))
                Spacer(modifier = Modifier.width(5.dp))
                // Progress is passed as a lambda, so the current frame is read when the animation
                // draws.
                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier
                        .size(50.dp)
                )
            }
        } else {
            // Only this branch is shown when loading is off. For example, cpPrincipal = 30 renders
            // "Finished Schools (30)" at 14 sp with no animation.
            Text("Finished Schools " + "($cpPrincipal)", fontSize = 14.sp,color = Color.White, modifier = Modifier.padding(start = 10.dp , end = 10.dp, top = 10.dp))
        }
        }
    }
}
