/*
 * Draws one horizontal line that shows a small pin icon and then the faculte.ar text of the given
 * Code. The class keeps the Code and does its work in a composable invoke, so a caller builds it
 * and then calls it inside composition, as in CodeFacultyRow(code)(). The row only wraps its
 * content, so its width is the icon badge plus the text, set 10dp in from the start.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.ui.theme.AmberDark
import tn.tnbac.ui.theme.Tajawal

class CodeFacultyRow(private val code: Code) {
    @Composable
    operator fun invoke() {
        val rowModifier = Modifier
            .wrapContentSize()
            .padding(start = 10.dp)
        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Small circular white badge holding the tinted pin icon
            val iconModifier = Modifier
                .padding(4.dp)
                .size(15.dp)
                .clip(CircleShape)
                .background(Color.White)
            // The extra 2dp padding comes after the clip and background, so it insets the painter
            // inside the 15dp white circle: the tinted icon gets 15 − 2 × 2 = 11dp while the badge
            // stays 15dp. The AmberDark tint recolours the whole drawable.
            Image(
                painter = painterResource(id = R.drawable.logo_pin),
                contentDescription = "logo pin",
                modifier = iconModifier.padding(2.dp),
                colorFilter = ColorFilter.tint(AmberDark)
            )
            // The two paddings add up to 4dp at the start, 2dp at the top, 10dp at the end and 4dp
            // at the bottom. With a 15sp line height and at most 3 lines, the text stays within
            // about 45sp, and longer names are cut off at the third line.
            Text(
                text = code.faculte.ar ,
                modifier = Modifier
                    .padding(start = 2.dp, top = 0.dp, end = 8.dp, bottom = 2.dp)
                    .padding(2.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Tajawal,
                textAlign = TextAlign.Start,
                lineHeight = 15.sp,
                maxLines = 3,
                style = TextStyle(letterSpacing = 0.5.sp)
            )
        }
    }

}
