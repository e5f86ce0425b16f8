/*
 * Shows either a column of archived scores or a centred Lottie animation, depending on
 * archiveLoading.value. When it is true, scores becomes a list of pairs in reversed iteration
 * order, and each pair goes to archiveScoreItem with its index. Otherwise the caller's composition
 * and progress states drive a 70 dp animation.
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

@Composable
fun ArchiveScoresItemLambda(
    archiveLoading: MutableState<Boolean>,
    scores: Map<Int, Double>?,
    progressDelegate: LottieAnimationState,
    compositionDelegate: LottieCompositionResult
) {
    if (archiveLoading.value) {
        // animateContentSize lets the column's height change smoothly as rows are added or
        // removed.
        val column = Modifier
            .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .animateContentSize()
        // A null map gives a null list, so the Column is still drawn but stays empty. For example,
        // entries 2021→12.5 then 2022→13.0 become (2022, 13.0) at index 0 and (2021, 12.5) at
        // index 1.
        scores?.run {
            this.toList().reversed()
        }.let { scoresList ->
            Column(
                modifier = column,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                scoresList?.let {
                    for ((idx, year) in it.withIndex()) {
                        archiveScoreItem(Modifier, idx, year.first, year.second)
                    }
                }
            }
        }
    } else {
        val box = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .animateContentSize()
        // Reading the values by delegation makes this composable recompose when the composition
        // loads or the progress changes.
        val composition by compositionDelegate
        val progress by progressDelegate
        Box(
            modifier = box,
            contentAlignment = Alignment.Center
        ) {
            // Progress is passed as a lambda, so the value is read when the animation draws. The
            // 180° rotation shows the animation upside down.
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier
                    .size(70.dp)
                    .rotate(180f)
            )
        }
    }
}
