/*
 * Holds one fixed composable lambda that draws a 35.dp filled circle followed by a 70.dp-wide
 * centred label, both in the marine theme colour. The label uses the tajawal font. The Row wraps
 * its content, so a caller can place the lambda in any container without giving it a size. Because
 * the Row animates its size changes, any resize of its children is eased rather than jumping.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

// Row with a round outlined card next to the "save" label.
internal object ComposableSingletonsConclusionScreenKt3 {
    /**
     * The lambda is built once, when the object is first accessed, and the same instance is
     * returned to every caller. It reads only theme constants, so it renders identically each
     * time.
     */
    val content: @Composable () -> Unit = {
        Row(
            modifier = Modifier.wrapContentSize().animateContentSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The border colour matches the background, so the 2.dp ring is invisible unless one
            // of the two colours changes.
            Card(
                modifier = Modifier.size(35.dp),
                shape = CircleShape,
                backgroundColor = marine,
                border = BorderStroke(2.dp, marine),
                content = {}
            )
            // With the width pinned at 70.dp, a longer label wraps onto further 30.sp lines
            // instead of widening the row. The animateContentSize on the Text then eases that
            // height change.
            Text(
                text = "حفظ",
                modifier = Modifier.width(70.dp).animateContentSize(),
                color = marine,
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )
        }
    }
}
