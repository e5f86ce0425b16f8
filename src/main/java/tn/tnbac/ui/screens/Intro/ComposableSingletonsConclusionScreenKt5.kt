/*
 * Holds a composable lambda whose layout, text and styling match
 * ComposableSingletonsConclusionScreenKt4.content. It fills its parent and centres white, bold,
 * 20.sp tajawal text.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.tajawal

// Centered white bold title text filling the available space.
internal object ComposableSingletonsConclusionScreenKt5 {
    /**
     * Built once when the object is first used and shared by all callers. The lambda captures
     * nothing, so reuse across compositions is harmless.
     */
    val content: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // End alignment takes effect only if the text wraps past one line. Otherwise the Box's
            // centring decides where the text appears.
            Text(
                text = "\u0627\u0644\u0623\u0639\u062f\u0627\u062f",
                modifier = Modifier,
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.End,
                lineHeight = 25.sp
            )
        }
    }
}
