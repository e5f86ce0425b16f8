/*
 * Renders a static label row with a phone icon inside a small white circle and a bold marine label
 * in the tajawal font beside it. Nothing is read from state or parameters, so every call draws the
 * same content.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

internal object UniversiteCardLambda9 {
    @Composable
    operator fun invoke() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Padding before size leaves a 4 dp margin outside the circle. Clipping comes before
            // the white background so the fill is round, and the 2 dp inner padding shrinks the
            // glyph to 16 dp within the 20 dp circle.
            Icon(
                tint = marine,
                contentDescription = "logo pin",
                modifier = Modifier
                    .padding(4.dp)
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(Color.White)
                    .padding(2.dp),
                imageVector = Icons.Default.Phone
            )
            // The 8 dp end padding keeps whatever follows this row clear of the label.
            Text(
                modifier = Modifier.padding(top = 1.dp, start = 0.dp, end = 8.dp, bottom = 3.dp),
                text = "الهاتف",
                color = marine,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                fontFamily = tajawal
            )
        }
    }
}
