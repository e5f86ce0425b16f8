/*
 * Composable content that shows code.id as bold, centered 12 sp text in the tajawal font, tinted
 * with the color passed in as sameColorAmber and padded 4 dp on the left and right.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.functions.Function2
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.ui.theme.tajawal

internal class CapacitiesScreenKt_dispCapsItem_2_1_4(
    private val code: Code,
    private val sameColorAmber: Color) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The id is converted with toString, so an id of 42 appears as the text 42. A
        // letterSpacing of 1.1 sp spreads the digits slightly apart.
        Text(text = code.id.toString(),
            modifier = Modifier.padding(4.dp, 0.dp, 4.dp, 0.dp),
            color = sameColorAmber,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            letterSpacing = 1.1.sp,
            textAlign = TextAlign.Center
        )
    }
}
