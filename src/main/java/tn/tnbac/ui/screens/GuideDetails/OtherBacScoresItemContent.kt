/*
 * Shows the entries of the archive's others as score rows, sorted from highest, when
 * archiveLoading is true. Otherwise it shows an upside-down Lottie animation centred in a 100 dp
 * box. Both branches use animateContentSize, so the layout resizes smoothly when the flag
 * switches.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import tn.tnbac.bluePrint.interObjs.ArchiveScores

@Composable
private fun OtherBacScoresItemContent(
    archiveLoading: MutableState<Boolean>,
    archive: State<ArchiveScores?>,
    progress: LottieAnimationState,
    compositionResult: LottieCompositionResult
) {
    // A true value shows the list and false shows the animation, so callers set the flag once the
    // archive holds data.
    if (archiveLoading.value) {
        Column(
            modifier = Modifier
                .padding(start = 12.dp, top = 16.dp, end = 12.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Highest scores first
            archive.value?.others?.toList()?.sortedByDescending { it.second }?.forEach {
                // If archive.value or its others is null, the safe calls skip the loop and the
                // column stays empty. Each pair is passed as first and second; a pair with second
                // 15.2 is placed before one with 12.0.
                otherBacScoresItem(it.first, it.second, Modifier)
            }
        }
    } else {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .animateContentSize(),
            contentAlignment = Alignment.Center
        ) {
            // Progress is passed as a lambda so its value is read when the animation draws, and
            // rotate(180f) turns it upside down.
            LottieAnimation(
                modifier = Modifier
                    .size(70.dp)
                    .rotate(180f),
                composition = compositionResult.value,
                progress = { progress.value }
            )
        }
    }
}
