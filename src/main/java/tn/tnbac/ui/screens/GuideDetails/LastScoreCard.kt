/*
 * Builds the content lambda for an animated-visibility block. The card is a marine card, 40 dp
 * tall and as wide as its content, with an amber 1 dp border. Because RoundedCornerShape gets only
 * two arguments, only the top corners are rounded with 10 dp. Inside, the last score year is shown
 * in bold amber Tajawal text. The lambda captures lsYear, so the value it shows is fixed when
 * lastScoreCard is called.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

// Card with the year of the last score; the year 2000 is shown as "?".
internal fun lastScoreCard(lsYear: Int?): @Composable AnimatedVisibilityScope.() -> Unit = {
    val modifier = Modifier.height(40.dp).wrapContentWidth()
    val cornerRadius = 10.dp
    val shape = RoundedCornerShape(cornerRadius, cornerRadius)
    val backgroundColor = marine
    val border = BorderStroke(1.dp, amber)
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor,
        border = border
    ) {
        // A null year, like a year of 2000, is shown as "?" rather than as a number.
        val text = if (lsYear == null || lsYear == 2000) {
            "?"
        } else {
            // Any other year, for example 2023, becomes the digits "2023". The earlier null check
            // smart-casts lsYear to Int here.
            lsYear.toString()
        }
        // The padding is 8 dp at the start and end and 2 dp at the top and bottom. Together with
        // wrapContentWidth, it sets the card's width around the text.
        Text(
            text = text,
            modifier = Modifier.padding(8.dp, 2.dp, 8.dp, 2.dp),
            color = amber,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal
        )
    }
}
