/*
 * Draws a card that shows the gap between a user's score and a last score under an amber header
 * tab, and adds a LazyListState check for whether a list is showing its final item. The difference
 * is worked out on each recomposition and turned into text by format. The caller owns isDataLoaded
 * and must set it to true to remove the looping Lottie animation under the difference row. Two
 * private RowScope helpers draw the label and the value with the same font and alignment; they
 * differ only in bold weight.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.text.font.FontWeight
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.tajawal
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import tn.tnbac.R
import tn.tnbac.ui.theme.amber

// Shows the difference between the user's score and the last score, with a
// looping loading animation while the data is not loaded yet.
@Composable
fun diffScoresItem(userScore: Double?, lastScore: Double?, isDataLoaded: MutableState<Boolean>) {
    // A null score counts as 0.0. With userScore 14.5 and lastScore null the shown difference is
    // 14.5. With both null it is 0.0. The result is negative when the user's score is below the
    // last score.
    val diffScores = (userScore ?: 0.0) - (lastScore ?: 0.0)
    val loadingComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.loading_marine)
    )
    // Setting iterations to Int.MAX_VALUE makes the progress loop with no practical end, so the
    // animation keeps moving for as long as it stays in the composition.
    val loadingProgress by animateLottieCompositionAsState(
        composition = loadingComposition,
        iterations = Int.MAX_VALUE
    )
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp)
    ) {
        // The two references form a chain: the header is placed against the content card's edges,
        // and the content card is placed below the header.
        val (contentTableau, headerTableau) = createRefs()
        val VCenter = createGuidelineFromStart(0.5f)

        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(headerTableau) {
                    // Linking both the start and the end to the content card's edges centres the
                    // header tab over that card, whatever the text width.
                    end.linkTo(contentTableau.end)
                    start.linkTo(contentTableau.start)
                    top.linkTo(parent.top)
                },
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            backgroundColor = amber
        ) {
            Text(
                modifier = Modifier.padding(vertical = 8.dp, horizontal = 8.dp),
                text = "نتيجة الفرض الاونلاين",
                fontFamily = tajawal,
                color = Color.White,
                fontSize = 16.sp
            )
        }

        Card(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(contentTableau) {
                    // The content card's top sits on the header's bottom, so the header reads as a
                    // tab joined to the card. Only the header's top corners are rounded for that
                    // reason.
                    top.linkTo(headerTableau.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = Color.White,
        ) {
            val contextLocal = LocalContext.current
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    TitleText(
                        text = stringResource(id = R.string.diff),
                        color = Color.Black,
                        padding = 0.dp,
                        alignment = Alignment.CenterVertically,
                        textAlignment = TextAlign.Center,
                    )
                    SubtitleText(
                        text = format(diffScores),
                        color = Color.Black,
                        padding = 0.dp,
                        alignment = Alignment.CenterVertically,
                        textAlignment = TextAlign.Center
                    )
                }

                // Reading isDataLoaded.value here subscribes this composable to that state.
                // Setting it to true recomposes the card and drops the 170 dp animation, so the
                // card shrinks by that height.
                if (isDataLoaded.value.not())
                    LottieAnimation(
                        composition = loadingComposition,
                        progress = { loadingProgress },
                        modifier = Modifier.height(170.dp)
                    )
            }
        }
    }

}

/**
 * Returns true only when the last visible item is the list's final item. With 10 items, the last
 * visible index must be 9. With an empty list, lastItem is null, and null is never equal to -1, so
 * the result is false. The final item can count even if it is only partly on screen.
 */
fun LazyListState.isScrolledToTheEnd(): Boolean {
    val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
    return lastItem?.index == layoutInfo.totalItemsCount - 1
}

// The difference row's label and value.
@Composable
private fun RowScope.TitleText(text: String, color: Color, padding: Dp, alignment: Alignment.Vertical, textAlignment: TextAlign) =
    Text(text, Modifier.align(alignment).padding(padding), color = color, fontWeight = FontWeight.Bold, fontFamily = tajawal, textAlign = textAlignment)
/**
 * Takes the same parameters as TitleText but has no bold weight; it shows the formatted difference
 * next to the bold label.
 */
@Composable
private fun RowScope.SubtitleText(text: String, color: Color, padding: Dp, alignment: Alignment.Vertical, textAlignment: TextAlign) =
    Text(text, Modifier.align(alignment).padding(padding), color = color, fontFamily = tajawal, textAlign = textAlignment)
