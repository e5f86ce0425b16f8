/*
 * Composable that renders an "Archive" card with a small amber tab above it. Inside the card it
 * shows one of three contents: a looping Lottie loading animation while archiveLoading is true,
 * otherwise one archiveScoreItem row per entry of the archive map, or a centred fallback message
 * when that map is null or empty. It only reads the passed states, so the caller owns and updates
 * both the archive data and the loading flag.
 */
package tn.tnbac.ui.screens.GuideDetails

import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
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
import tn.tnbac.bluePrint.interObjs.ArchiveScores
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.yellow

@Composable
fun archiveScoresItem(archive: State<ArchiveScores?>, archiveLoading: MutableState<Boolean>){
    // Null when either the state value or its archive field is null; both cases fall through to
    // the fallback text unless loading.
    val items = archive.value?.archive
    // Runs on every recomposition, logging "null" while the state holds no value.
    Log.e("archiveScoresItem", "archiveScoresItem: ${archive.value.toString()}", )
    // The composition and its progress are set up regardless of the loading flag, so toggling
    // archiveLoading does not re-request the raw resource.
    val lottieRes by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
    val lottieProgress by animateLottieCompositionAsState(
        composition = lottieRes,
        iterations = LottieConstants.IterateForever
    )
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp)
    ) {
        // The card is the anchor, pinned to the parent's top and sides, and the tab is positioned
        // relative to the card.
        val (card,title) = createRefs()
        // Header tab placed above the card
        Card(
            modifier = Modifier.height(40.dp).wrapContentWidth().constrainAs(title){
                // Linking the tab's bottom to the card's top and its end to the card's end places
                // it just above the card's right corner.
                bottom.linkTo(card.top)
                end.linkTo(card.end)
            },
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            backgroundColor = amber
        ) {
            Text(text = "Archive", color = Color.White, style = MaterialTheme.typography.body1,modifier = Modifier.padding(horizontal = 12.dp), maxLines = 1)
        }
        // animateContentSize animates the height change when the content switches between
        // animation, rows and fallback text.
        Card(modifier =  Modifier.fillMaxWidth().wrapContentHeight().animateContentSize().constrainAs(card){
            top.linkTo(parent.top,(0).dp)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }, shape = RoundedCornerShape(15.dp), backgroundColor = marine, elevation = 0.dp){
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp, top = 5.dp)
            ) {
                // Loading takes precedence: while true, existing items are hidden and only the
                // animation shows.
                if (archiveLoading.value) {
                    LottieAnimation(
                        composition = lottieRes,
                        progress = lottieProgress,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(100.dp)
                            .padding(horizontal = 48.dp)
                    )
                }
                else if(!items.isNullOrEmpty()) {
                    // Rows follow the map's iteration order; each receives its position index
                    // along with the entry key and value.
                    items.entries.forEachIndexed { index,item ->
                        archiveScoreItem(Modifier, index, item.key, item.value)
                    }
                }
                else
                    Text(text = "Aucun archive de score", modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp)
                        , color = yellow,
                        textAlign = TextAlign.Center, style = MaterialTheme.typography.h6)
            }
        }
    }
}
