/*
 * Renders one score card: a marine, amber-bordered card with a small "difference" tab above it,
 * holding a score with a "Minutes ago" caption, then a divider and a looping amber loading
 * animation over fixed "00:00" and "Seconds ago" text. The composable first builds the Lottie
 * composition and its endless progress, and only the animation block near the end of the card
 * reads them. Inside the card, one of three cases is chosen from the score: a non-null non-zero
 * value, exactly zero, or null.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import tn.tnbac.R
import tn.tnbac.ui.theme.Fonts
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine

/////////////////////////////////////////////////score difference items
@Composable
fun mille5er_ScoreDiffItem(score: Double?,diff:Double,isdataLoaded: MutableState<Boolean>){

    // The composition is parsed from the raw resource without blocking, so the delegated value
    // stays null until parsing finishes. Reading it through the delegate recomposes this item once
    // it arrives.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.loading_amber)

    )
    // Progress runs from 0 to 1 and restarts without end because of IterateForever. It keeps
    // advancing for as long as this item stays in composition.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever
    )
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 24.dp,end=24.dp,bottom=8.dp)


    ) {
        // Both references are created up front, so the tab's constraints can point at itemcard
        // even though that card is declared and constrained later.
        val (itemcard,cardLabel)=createRefs()
        // The tab is declared before the main card, so the main card is drawn over it wherever the
        // two overlap. Its rounded top corners are what show above that edge.
        Card (modifier = Modifier
            .height(40.dp)
            .wrapContentWidth()
            .constrainAs(cardLabel) {
                // The negative margin pulls the tab's top 10dp above the main card's top edge. The
                // start link sets it 10dp in from the main card's left side.
                top.linkTo(itemcard.top, margin = (-10).dp)
                start.linkTo(itemcard.start, margin = (10).dp)
            }
            , shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            backgroundColor = marine,
            border= BorderStroke(1.dp, amber)){
            Row (modifier = Modifier.wrapContentSize(Alignment.Center)){
                Text(text = "difference", modifier = Modifier.padding(5.dp), color = amber)


            }
        }

        // The empty constrainAs block leaves this card at the parent's default top-start position.
        // It exists only so the tab has an anchor to link to.
        Card (modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .constrainAs(itemcard) {}
            , shape = RoundedCornerShape(15.dp),
            backgroundColor = marine,
            border= BorderStroke(1.dp, amber)){
            // Any non-null score other than exactly 0.0 is printed with Double.toString, for example 12.5
            // shows as "12.5".
            if(score!=null && score!=0.0) {
                Column(
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 10.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = score.toString(),
                        color = Color.White,
                        fontFamily = Fonts.raleway,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                        textAlign = TextAlign.Center
                    )
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp, bottom = 10.dp)
                            .wrapContentWidth()
                    ) {
                        Text(
                            text = "Minutes ago",
                            color = amber,
                            fontFamily = Fonts.raleway,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                            textAlign = TextAlign.Center
                        )

                    }
                }
            }
            else if(score==0.0){
                // A score of exactly zero shows the fixed text "00.00 " rather than the "0.0" that
                // toString would give.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(start = 15.dp, end = 15.dp, bottom = 5.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "00.00 ",
                        color = Color.White,
                        fontFamily = Fonts.raleway,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 10.dp),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = "Minutes ago",
                        color = amber,
                        fontFamily = Fonts.raleway,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
                        textAlign = TextAlign.Center
                    )
                }
            }
            // Everything from here down is shown for every score, including null. For a null score
            // neither branch above adds anything, so the card holds only this divider and the
            // animation block.
            Spacer(modifier = Modifier.size(10.dp))
            Row(modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight()){
                // The divider is a fixed 135dp wide and starts at the left edge of the full-width
                // row, so it does not span the card.
                Divider(modifier = Modifier
                    .width(135.dp)
                    .wrapContentHeight(),color = Color.White,thickness = 1.dp)

            }
            Spacer(modifier = Modifier.size(10.dp))
            Row(modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight()){}
            Column(modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 5.dp, end = 5.dp, bottom = 5.dp),
                horizontalAlignment = Alignment.CenterHorizontally) {
                // Progress is passed as a lambda, so the frame value is read while drawing instead
                // of during composition. This avoids recomposing the whole item on every animation
                // frame.
                LottieAnimation(composition,{progress}, modifier = Modifier
                    .size(50.dp)
                    .wrapContentHeight(), contentScale = ContentScale.Fit,)
                // These two texts are literals and do not change with the score or over time.
                Text(text ="00:00 " , color = Color.White, fontFamily = Fonts.raleway, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(start = 5.dp),textAlign = TextAlign.Center)
                Text(text = "Seconds ago", color = amber, fontFamily = Fonts.raleway, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(start = 5.dp, bottom = 10.dp),textAlign = TextAlign.Center)
            }
        }
    }
}
