/*
 * Renders one section's score as an amber rounded card, 60 dp tall and at least 60 dp wide,
 * widening to fit its content. A looping Lottie animation is loaded here and passed to
 * constraintLayoutBody, which draws the card's contents, along with the score, the exist flag and
 * the archive loading state.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.Amber

@Composable
fun sectionBacScoreRoundedItem(section: Section, score: Double?, modifier: Modifier, archiveLoading: MutableState<Boolean>) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_marine))
    // IterateForever keeps progress cycling, so the animation repeats for as long as this item
    // stays composed.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)

    val minWidth = 60.dp
    // A null score falls back to 0.0, so null gives s = 0.0 and exist = true.
    var s = 0.0
    if (score != null) {
        s = score
    }

    // Only a negative score, such as -1.0, makes exist false.
    val exist = s >= 0.0

    Card(
        backgroundColor = Amber,
        shape = RoundedCornerShape(15.dp),
        modifier = modifier
            .height(60.dp)
            .defaultMinSize(minWidth = minWidth)
            .wrapContentWidth(),
        elevation = 4.dp
    ) {
        // The inner layout repeats the 60 dp minimum width and fills the card's 60 dp height.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxHeight()
                .defaultMinSize(minWidth = minWidth)
                .wrapContentWidth()
        ) {
            constraintLayoutBody(minWidth, archiveLoading, exist, s, progress, section, composition)
        }
    }
}
