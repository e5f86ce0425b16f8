/*
 * Composable year badge. It is a card 40dp high and as wide as its text, with rounded top corners,
 * square bottom corners, a marine background and a 1dp amber border. The year appears in bold
 * amber Tajawal text at 14sp.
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
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

internal class CapacityPrincipalItemLambda5(
    private val year: Int?,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        visibilityScope: AnimatedVisibilityScope
    ) {
        // RoundedCornerShape takes topStart, topEnd, bottomEnd and bottomStart in that order, so
        // only the two top corners are rounded by 10dp.
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth(),
            shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp),
            backgroundColor = marine,
            border = BorderStroke(1.dp, amber)
        ) {
            // A year of 99 shows "?". Any other value is offset by 2000, so 24 becomes "2024".
            Text(
                text = if (year != null && year == 99)
                    "?" else (year!! + 2000).toString(),
                modifier = Modifier.padding(
                    start = 8.dp, end = 8.dp, top = 2.dp,
                    bottom = 2.dp
                ),
                color = amber,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
            )
        }
    }
}
