/*
 * Builds one shared composable lambda that draws a fax label: a white disc holding a Marine-tinted
 * icon, then a bold Tajawal caption, aligned at the row's start and centred vertically.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fax
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal

/**
 * Because the lambda is a val in an object, it is built once and the same instance is reused
 * wherever the label is shown.
 */
internal object ComposableSingletons_UniversiteCardKt_10 {
    // Fax label: round icon followed by its caption
    @JvmField
    val faxRow: @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Modifier order sets the sizes: outer 4dp padding plus 20dp gives a 28dp footprint,
            // the clip and white background fill only the 20dp disc, and the last 2dp padding
            // shrinks the glyph to 16dp.
            Icon(
                imageVector = Icons.Default.Fax,
                contentDescription = "logo pin",
                modifier =
                    Modifier
                        .padding(4.dp)
                        .size(20.dp)
                        .clip(CircleShape)
                        .background(Color.White)
                        .padding(2.dp)
                ,
                tint = Marine)
            // Padding is start, top, end, bottom, so it mirrors in right-to-left layouts; 3dp
            // below against 1dp above sits the text 1dp above the row's centre line.
            Text(
                text = "الفاكس",
                modifier = Modifier.padding(0.dp, 1.dp, 8.dp, 3.dp),
                color = Marine, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = Tajawal,
                textAlign = TextAlign.Center,
                )
        }
    }

}
