/*
 * Composable content that draws a clickable bold white label whose caption follows the shared
 * isListShowed state. A click runs ToggleListLambda, which flips that state, and Compose then
 * recomposes this label with the other caption.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import tn.tnbac.ui.theme.tajawal

class ToggleListTextContent(private val isListShowed: MutableState<Boolean>) : @Composable () -> Unit
{
    @Composable
    override fun invoke()
    {
        // The Box takes the full available height and puts the text at its bottom centre, so the
        // label sits at the bottom however tall its parent is.
        Box(
            Modifier.fillMaxHeight().wrapContentWidth()
                .clickable(onClick = remember(isListShowed) { ToggleListLambda(isListShowed) }), Alignment.BottomCenter
        ) {
            Text(
                if (isListShowed.value) "شوف أقل" else "شوف القائمة كاملة",
                Modifier.padding(start = 8.dp, end = 8.dp, top = 2.dp, bottom = 2.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal)
        }
    }
}
