/*
 * Draws a small rounded pistachio pill with the bold text "7%" in marine, meant to sit in a lazy
 * list item, and only when the flag given at construction is true; otherwise it draws nothing.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.pistachio
import tn.tnbac.ui.theme.varelaRound

class UserScoreBadge(
    private val isP7Available: Boolean
) {

    @Composable
    operator fun invoke(scopeIndex: LazyItemScope) {
        // The flag is a read-only constructor value, so showing or hiding the badge takes a new
        // instance built with the other value.
        if(isP7Available){
            // Clipping runs before the background so the fill follows the 15 dp rounded corners,
            // and the padding is horizontal only, 4 dp on each side, keeping the pill tight around
            // the 8 sp label.
            Text(
                modifier = Modifier
                    .clip(RoundedCornerShape(15.dp))
                    .background(pistachio)
                    .padding(
                        start = 4.dp,
                        end = 4.dp
                    ),
                text = "7%",
                color = marine,
                fontSize = 8.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = varelaRound
            )
        }
    }
}
