/*
 * Renders a static label row that takes no inputs: a marine-tinted home icon set in a small white
 * circle, then a bold label in the tajawal font. Because invoke is declared as an operator,
 * callers draw the row by calling the object itself.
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
import androidx.compose.material.icons.filled.Home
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

internal object UniversiteCardLambda8 {
    @Composable
    operator fun invoke() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Modifier order matters here. The 4 dp outer margin comes first, then a 20 dp box is
            // clipped to a circle before the white fill is drawn, then 2 dp of inner padding is
            // applied. So the glyph gets 16 dp and the whole icon takes 28 dp.
            Icon(
                tint = marine,
                contentDescription = "logo pin",
                modifier = Modifier
                    .padding(4.dp)
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(Color.White)
                    .padding(2.dp),
                imageVector = Icons.Default.Home
            )
            // With the row centring its children, 3 dp of bottom padding against 1 dp on top lifts
            // the text slightly beside the icon.
            Text(
                modifier = Modifier.padding(top = 1.dp, start = 0.dp, end = 8.dp, bottom = 3.dp),
                text = "العنوان",
                color = marine,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                fontFamily = tajawal
            )
        }
    }
}
