/*
 * Draws a "last score" label made of a check icon and text. The icon slides in from the left only
 * while the LAST scores type is selected. The icon and the text both take their tint from
 * lastTextColor, so a caller that animates that state recolours them together. The label
 * recomposes whenever either state changes.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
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

/**
 * selectedScoresType is only read here and never written, so switching between types is left to
 * the caller.
 */
@Composable
fun LastTextLabel(
    selectedScoresType: MutableState<ScoresType>,
    lastTextColor: State<Color>
) {
    Box(
        modifier = Modifier
            .wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .wrapContentSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Enter and exit offsets of -fullWidth put the icon one full width to the left. For a
            // 20 px wide icon, it moves between -20 px and 0 over 150 ms at constant speed. Once
            // the exit ends, the icon leaves composition and the wrapped Row shrinks to the text
            // alone.
            AnimatedVisibility(
                visible = selectedScoresType.value == ScoresType.LAST,
                modifier = Modifier
                    .height(10.dp)
                    .wrapContentWidth(),
                enter = slideInHorizontally(animationSpec = tween(
                    durationMillis = 150,
                    easing = LinearEasing
                )) { fullWidth -> -fullWidth },
                exit = slideOutHorizontally(animationSpec = tween(
                    durationMillis = 150,
                    easing = LinearEasing
                )) { fullWidth -> -fullWidth }
            ) {
                // contentDescription is null, so accessibility services skip the icon and announce
                // only the text.
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    tint = lastTextColor.value
                )
            }
            // The 8 dp padding on each side adds 16 dp of width and 4 dp of height to the text
            // inside the Row.
            Text(
                text = "آخر سكور", // Last score text
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 2.dp,
                    end = 8.dp,
                    bottom = 2.dp,
                ),
                color = lastTextColor.value,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center,
            )
        }
    }
}
