/*
 * Draws a full-height, content-wide clickable box whose bold white label flips the caller's
 * isListShowed flag on each tap. The label reads the same state, so Compose redraws it with the
 * other text whenever the flag changes.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.tajawal

class DispCapacityItemToggleContent(private val isListShowed : MutableState<Boolean>): @Composable ()->Unit{
    @Composable
     override operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .wrapContentWidth()
                .clickable {
                    // The flag belongs to the caller, so anything else reading the same
                    // MutableState sees the new value too.
                    isListShowed.value = !isListShowed.value
                },
            contentAlignment = Alignment.BottomCenter
        ) {
            // The first string shows while the list is showing and the second while it is hidden;
            // the label sits at the bottom centre of the box.
            Text(
                text = if (isListShowed.value) "شوف أقل" else "شوف القائمة كاملة",
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp, top = 2.dp, bottom = 2.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
            )
        }
    }
}
