/*
 * Composable row that shows, in Arabic, the governorat of a code's faculte next to a small
 * circular marine badge. The class implements @Composable () -> Unit, so an instance can be passed
 * straight into any composable content slot. The layout matches DureeRowContent and only the text
 * source differs. There is no fallback here, so an exception raised while reading faculte
 * propagates out of composition.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

class FaculteRowContent(private val code: Code) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty circular Card: 23 dp, marine fill and a 1 dp white border, used as a
            // leading dot.
            Card(
                modifier = Modifier.size(23.dp),
                shape = CircleShape,
                backgroundColor = marine,
                border = BorderStroke(1.dp, Color.White)
            ) {
            }
            // The text is white, 12 sp, bold Tajawal, with 4 dp of space after the dot and 8 dp of
            // trailing space.
            Text(
                text = code.faculte.governorat.ar,
                modifier = Modifier.padding( start = 4.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal
            )
        }
    }

}
