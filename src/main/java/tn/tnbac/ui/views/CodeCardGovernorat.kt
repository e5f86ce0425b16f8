/*
 * Draws a marine strip as tall as its parent slot and at least 60 dp wide, holding the Arabic name
 * of the code's faculty governorate in small white bold text.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

@Composable
fun CodeCardGovernorat(code: Code) {
    // fillMaxHeight takes the full height the parent offers, wrapContentWidth lets the box grow
    // with the name, and defaultMinSize keeps short names from shrinking it below 60 dp.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .wrapContentWidth()
            .defaultMinSize(minWidth = 60.dp)
            .background(color = marine),
        contentAlignment = Alignment.Center,
    ) {
        // The 16 dp end padding is wider than the 6 dp start, and up to two lines are allowed, so
        // a longer name wraps instead of being cut.
        Text(
            text = code.faculte.governorat.ar,
            modifier = Modifier
                .fillMaxHeight()
                .padding(
                    start = 6.dp, top = 3.dp, end = 16.dp, bottom = 1.dp
                ),
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Start,
            maxLines = 2,
            style = TextStyle(
                letterSpacing = 1.5.sp
            )

        )
    }
}
