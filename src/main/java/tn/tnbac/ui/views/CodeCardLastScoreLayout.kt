/*
 * Draws the last-score tile inside a ConstraintLayout: a marine card pinned to the bottom with a
 * title above it, and on the card one of three contents: a loading animation, a no-connection icon
 * with a message, or the last score with its difference from the user's score and a year badge.
 * Reading isLoaded.value during composition subscribes the tile to that state, so when the caller
 * flips it the tile recomposes into the other branch. The caller drives the animation by passing a
 * new progress on each recomposition.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SignalWifiStatusbarConnectedNoInternet4
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.LottieComposition
import java.util.Calendar
import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.marineLight
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.varelaRound
import tn.tnbac.ui.theme.whiteBG

// The last score tile of the expanded code card
@Composable
fun ConstraintLayoutScope.lastScoreViewContent(isLoaded: MutableState<Boolean>, trioBrief: TrioBrief?, userScore: Double, progress: Float, composition: LottieComposition?) {
            run {
                // The branches share these references: score and info are bound by whichever
                // elements the current branch composes, and only one branch is composed at a time,
                // so no reference is bound twice.
                val (title, score, info, topCard, diff) = createRefs()
                // A fixed 60dp card at the parent bottom, under the title; every other element anchors to it.
                Card(modifier = Modifier.fillMaxWidth().height(60.dp).constrainAs(topCard) { bottom.linkTo(parent.bottom) }, shape = RoundedCornerShape(15.dp), backgroundColor = marine, elevation = 0.dp, content = {})
                // Anchoring the title's bottom to the card's top keeps it just above the card,
                // flush with the card's start edge.
                Text(text = "آخر سكور", modifier = Modifier.constrainAs(title) {
                    bottom.linkTo(topCard.top)
                    start.linkTo(topCard.start)
                }, color = marine, fontSize = 12.sp, fontFamily = tajawal, fontWeight = FontWeight.Bold)
                // The score details show while isLoaded holds true; when it is false, the
                // animation fills the card.
                if (isLoaded.value) {
                    // a remaining-places value of 99 marks a brief loaded without connection
                    if (trioBrief != null && trioBrief.year_remainingPlaces == 99) {
                        // Unlike the other contents, the icon is centered on the whole parent
                        // rather than on the card.
                        Icon(imageVector = Icons.Default.SignalWifiStatusbarConnectedNoInternet4, contentDescription = "no cnx", modifier = Modifier.constrainAs(score) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }.size(30.dp), tint = Color.White)
                        // The message takes the info slot that the year badge uses in the other
                        // branch, vertically centered on the card and 16dp in from its end.
                        Text(text = "الانترنات فيها مشكل", modifier = Modifier.constrainAs(info) {
                            top.linkTo(topCard.top)
                            bottom.linkTo(topCard.bottom)
                            end.linkTo(topCard.end, margin = 16.dp)
                        }, color = whiteBG, fontSize = 12.sp, fontFamily = tajawal, fontWeight = FontWeight.Normal)
                    } else {
                        // The score is centered on all four card edges and falls back to an empty
                        // string when the brief is null.
                        Text(text = trioBrief?.let { format(it.lastScore) } ?: "", modifier = Modifier.constrainAs(score) {
                            top.linkTo(topCard.top)
                            start.linkTo(topCard.start)
                            end.linkTo(topCard.end)
                            bottom.linkTo(topCard.bottom)
                        }, color = whiteBG, fontSize = 26.sp, fontFamily = tajawal, fontWeight = FontWeight.Bold)
                        // A null brief counts as a last score of 0.0, so the difference is then
                        // the user's score itself; for example 152.5 against a last score of 148.0
                        // gives 4.5.
                        val scoreDiff = userScore - (trioBrief?.lastScore ?: 0.0)
                        // The provider forces left-to-right layout only for the difference text,
                        // so its sign and digits keep that order.
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            Text(text = format(scoreDiff) ?: "", modifier = Modifier.constrainAs(diff) {
                                top.linkTo(score.top)
                                start.linkTo(score.end)
                            })
                        }
                        // the year badge is highlighted when the last score is from the previous year
                        val yearColor = if (trioBrief != null && Calendar.getInstance().get(Calendar.YEAR) - 1 == trioBrief.year_lastScore + 2000) amber else marineLight
                        Row(modifier = Modifier.wrapContentSize().constrainAs(info) {
                            top.linkTo(topCard.top)
                            bottom.linkTo(topCard.bottom)
                            end.linkTo(topCard.end, margin = 16.dp)
                        }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                            // The label prefixes the stored two-digit year with "20" as text,
                            // matching the + 2000 in the highlight test. Clipping before
                            // background rounds the colored badge, and padding after it widens the
                            // color by 4dp on each side.
                            Text(text = trioBrief?.let { "20" + it.year_lastScore } ?: "", modifier = Modifier.clip(RoundedCornerShape(15.dp)).background(color = yearColor).padding(start = 4.dp, end = 4.dp), color = marine, fontSize = 11.sp, fontFamily = varelaRound, fontWeight = FontWeight.Bold)
                        }
                    }
                } else {
                    // While loading, the 70dp animation takes the score slot on the card. The
                    // progress lambda returns the value captured at this composition, so the frame
                    // changes only when the caller recomposes with a new progress.
                    LottieAnimation(composition = composition, progress = { progress }, modifier = Modifier.size(70.dp).constrainAs(score) {
                        top.linkTo(topCard.top)
                        start.linkTo(topCard.start)
                        end.linkTo(topCard.end)
                        bottom.linkTo(topCard.bottom)
                    })
                }
            }
}
