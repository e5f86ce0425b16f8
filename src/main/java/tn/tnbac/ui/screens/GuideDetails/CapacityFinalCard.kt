/*
 * Draws a card 40 dp tall and as wide as its content, with only the top corners rounded, a marine
 * background and a 1 dp amber border, holding the text from CapacityFinalYearText.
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
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine

/**
 * Declared on AnimatedVisibilityScope, so it can only be called inside an AnimatedVisibility
 * content block.
 */
@Composable
private fun AnimatedVisibilityScope.CapacityFinalCard(year: Int) {

    Card(
        modifier = Modifier
            .height(40.dp)
            .wrapContentWidth(),
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        backgroundColor = marine,
        border = BorderStroke(1.dp, amber),
        content = { CapacityFinalYearText(year) }
    )

}
