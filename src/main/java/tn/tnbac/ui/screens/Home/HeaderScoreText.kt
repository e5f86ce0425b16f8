/*
 * Composable callable that draws the current score as large, bold, white, centred text in the
 * tajawal font, taking the number from a Compose State and passing it through the format
 * extension.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.tajawal

/**
 * Because scoreDelegate.value is read during composition, this Text is subscribed to the state,
 * and each change to it recomposes the text with the new formatted score.
 */
internal class HeaderScoreText(private val scoreDelegate: State<Float>) {
    @Composable
    operator fun invoke(scoreAv: AnimatedVisibilityScope) {
        Text(
            text = scoreDelegate.value.format(),
            modifier = Modifier,
            color = Color.White,
            fontSize = 44.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center
        )
    }
}
