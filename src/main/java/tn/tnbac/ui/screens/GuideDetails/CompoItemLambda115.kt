/*
 * Draws one capacity number as bold white 14.sp text in the tajawal font, centred in a box that
 * fills all the space its parent allows.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.tajawal

class CompoItemLambda115(
    private val capacities: List<Pair<Section, Int>>,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false
        ) {
            // Capacity value of the entry at this index
            Text(
                text = capacities[index].second.toString(),
                modifier = Modifier,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal
            )
        }
    }
}
