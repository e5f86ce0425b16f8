/*
 * Wraps the year label from DispCapacityYearText in a card that is 40dp high and as wide as the
 * text. Only its top corners are rounded, with a Marine fill and a 1dp Amber border.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tn.tnbac.ui.theme.Amber
import tn.tnbac.ui.theme.Marine

class DispCapacityCard(
    private val year: Int?
    ) : @Composable (AnimatedVisibilityScope)->Unit{
    @Composable
    override fun invoke(animatedVisibility: AnimatedVisibilityScope){
        // The card's year goes to a new DispCapacityYearText, which is invoked at once to draw the
        // text inside the card.
        Card(
            modifier = Modifier.height(40.dp).wrapContentWidth(),
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            backgroundColor = Marine,
            border = BorderStroke(width = 1.dp, color = Amber),
            content = { DispCapacityYearText(year = year)() }
        )
    }
}
