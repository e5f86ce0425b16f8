/*
 * Draws the "Capacités" summary card for one year: a tab-shaped header, a year badge and a white
 * content card, arranged with ConstraintLayout. The caller owns archiveLoading, and reading its
 * value here makes the badge, spinner and count text redraw whenever it flips. When remaining is
 * below 1, the card shows a single message. Otherwise it shows the count, with a looping Lottie
 * spinner beside it while loading, and an archive line under an amber divider.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Folder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.Lato
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.green500

@Composable
fun capacityFinalItem(
    userSection: Section,
    year: Int,
    remaining: Int,
    archiveLoading: MutableState<Boolean>
) {


    // The raw animation is parsed asynchronously, so loadind.value is null until it is ready, and
    // the spinner below draws nothing until then. Remembering it keeps the parse from repeating on
    // each recomposition.
    val loadind = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_marine))
    // The progress loops forever whatever archiveLoading holds. Its value is read only while the
    // spinner is on screen.
    val progress = animateLottieCompositionAsState(
        loadind.value,
        iterations = LottieConstants.IterateForever
        )
    // animateContentSize makes the block grow or shrink smoothly when the content card switches
    // between the empty message and the count layout.
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 24.dp, end = 24.dp)
        .animateContentSize()) {
        // The three refs are the content card, the header tab and the year badge. The two upper
        // elements are positioned against the card's top edge.
        val (contentRef, headerRef, yearRef) = createRefs()
        // The tab is linked to the parent's end and placed between the parent's top and the card's
        // top, so it sits above the card on the right. RoundedCornerShape(15.dp, 15.dp) rounds
        // only the top corners, so the flat bottom meets the card.
        Card(modifier = Modifier
            .height(40.dp)
            .wrapContentWidth()
            .constrainAs(headerRef) {
                bottom.linkTo(contentRef.top)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            backgroundColor = amber,
            shape = RoundedCornerShape(15.dp, 15.dp),
            content = {
             Box(modifier = Modifier
                 .fillMaxWidth()
                 .fillMaxHeight()){
                 // The icon starts at 12dp and is 24dp wide, so it ends at 36dp. The label's 46dp
                 // start padding leaves a 10dp gap between them.
                 Icon(
                     Icons.Rounded.Folder,
                     contentDescription = "",
                     modifier = Modifier
                         .padding(start = 12.dp)
                         .size(24.dp)
                         .align(Alignment.CenterStart)
                 )
                    Text("Capacités", style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold, modifier = Modifier
                        .padding(start = 46.dp, end = 12.dp)
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .align(Alignment.CenterStart))
             }
        })

        // The badge has the same three anchors as the header tab and is shown only while
        // archiveLoading is true. Its offset is the full height, so it rises in from below over
        // 150ms and sinks back over 300ms.
        AnimatedVisibility(visible = archiveLoading.value, modifier = Modifier
            .height(40.dp)
            .wrapContentWidth()
            .constrainAs(yearRef) {
                bottom.linkTo(contentRef.top)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            } , enter = slideInVertically(
            initialOffsetY = { it },
            animationSpec = tween(durationMillis = 150, easing = LinearEasing)
        ),
            exit = slideOutVertically(
                targetOffsetY = { it },
                animationSpec = tween(durationMillis = 300, easing = LinearEasing)
            )) {

            // The fixed 40dp height matches the header tab. BiasAlignment(0f, 0f) centres the year
            // text in the 120dp-wide box.
            Box(modifier = Modifier
                .width(120.dp)
                .height(40.dp), contentAlignment = BiasAlignment(0f,0f)) {
                Text("$year", style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold)
            }}

        // Only the card's bottom is constrained, to the parent's bottom. Both upper elements hang
        // from this card's top.
        Card(modifier = Modifier
            .wrapContentHeight()
            .animateContentSize()
            .constrainAs(contentRef) {
                bottom.linkTo(parent.bottom)
            },
            backgroundColor = Color.White,
            shape = RoundedCornerShape(15.dp),content = {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                  // With no place left, only this message shows.
                  if (remaining < 1){
                      // A zero or negative remaining value both land here. For example, with year
                      // 2021 and remaining 0, this message shows the year and no count.
                      Text("vous n'avez aucune capacité de $year", fontFamily = Lato, fontWeight = FontWeight.Normal, style = MaterialTheme.typography.subtitle2, modifier = Modifier
                          .wrapContentWidth()
                          .wrapContentHeight()
                          .padding(top = 8.dp, bottom = 30.dp), textAlign = TextAlign.Center, color = green500)
                  }else{

                      Column(modifier = Modifier
                          .wrapContentWidth()
                          .wrapContentHeight(), verticalArrangement = Arrangement.Center,
                          horizontalAlignment = Alignment.CenterHorizontally) {
                          // The spinner and the count share one row, so the count text moves right
                          // while the 24dp animation is present.
                          Row (modifier = Modifier
                              .padding(top = 16.dp)
                              .wrapContentWidth()
                              .wrapContentHeight()) {
                              // Loading animation shown while the archive is being fetched
                              if (archiveLoading.value) {
                                  // progress is passed as a lambda, which the animation reads for
                                  // each frame.
                                  LottieAnimation(
                                      composition = loadind.value,
                                      progress = { progress.value },
                                      modifier = Modifier.size(24.dp)
                                  )
                              }
                              // The count of remaining places, dimmed while loading.
                              Text(if (archiveLoading.value) "total  de $remaining capacités débloquées" else "total  de $remaining",
                                  fontFamily = Lato, fontWeight = if (archiveLoading.value) FontWeight.Normal else FontWeight.SemiBold, style = MaterialTheme.typography.subtitle2 ,
                                  textAlign = TextAlign.Center ,modifier = Modifier.wrapContentHeight().wrapContentWidth(),
                                  color = if (archiveLoading.value) Color.Black.copy(alpha = 0.5f) else green500)
                          }

                          // The amber divider separates the live count above from the archive
                          // sentence below.
                          Divider(modifier = Modifier.wrapContentSize().padding(top = 12.dp), color = amber,)
                          // The same count, under the divider.
                          Text("Vous pouvez consulter votre  archive de ${
                              remaining
                          } capacités",
                              style = MaterialTheme.typography.subtitle2,
                              fontWeight = FontWeight.Normal,
                              fontFamily = Lato,
                              fontSize = 12.sp,
                              modifier = Modifier
                                  .wrapContentWidth()
                                  .wrapContentHeight()
                                  .padding(vertical = 24.dp),
                              textAlign = TextAlign.Center ,
                          )
                      }
                  }
                }
        })

    }
}
