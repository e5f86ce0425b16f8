/*
 * Renders a centered label row that tints its text from a shared color state and shows a sliding
 * check icon only while the shared selection equals ScoresType.FIRST. Because the selection is a
 * MutableState, a writer such as SelectLastScoresType setting it to LAST makes this row recompose
 * and slide the icon out. The icon and the text read the same color state, so they change tint
 * together.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.tajawal

@OptIn(ExperimentalAnimationApi::class)
internal class FirstScoreLabelContent(
    private val selectedScoresType: MutableState<ScoresType>,
    private val firstTextColor: State<Color>,
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Visibility is recomputed from the shared selection on each recomposition, so any
                // value other than FIRST starts the exit slide. Both slides run 150 ms with linear
                // easing. SlideInOffset and SlideOutOffset ignore their argument and return 50, so
                // the icon enters from, and leaves toward, a fixed 50 px horizontal offset
                // whatever its width.
                AnimatedVisibility(
                    visible = selectedScoresType.value == ScoresType.FIRST,
                    modifier = Modifier
                        .height(10.dp)
                        .wrapContentWidth(),
                    enter = slideInHorizontally(
                        animationSpec = tween(
                            durationMillis = 150,
                            easing = LinearEasing
                        ),
                        initialOffsetX = SlideInOffset,
                    ),
                    exit = slideOutHorizontally(
                        animationSpec = tween(
                            durationMillis = 150,
                            easing = LinearEasing
                        ),
                        targetOffsetX = SlideOutOffset,
                    )
                ) {
                    // CheckIcon's invoke is an AnimatedVisibilityScope extension, so with(...)
                    // supplies the instance while this content lambda supplies the scope receiver;
                    // a new instance is built on each recomposition.
                    with(CheckIcon(textColor = firstTextColor)) {
                        invoke()
                    }
                }
                Text(
                    modifier = Modifier.padding(start = 8.dp, top = 2.dp, bottom = 2.dp, end = 8.dp),
                    text = "\u0623\u0648\u0644 \u0633\u0643\u0648\u0631",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center,
                    color = firstTextColor.value
                )
            }
        }
    }
}
