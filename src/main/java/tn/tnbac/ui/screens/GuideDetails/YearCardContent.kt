/*
 * AnimatedVisibility content that draws a 40 dp tall marine card with an amber border, holding the
 * year label that YearLabelContent builds from lsYear.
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

class YearCardContent(private val lsYear: Int?) :
     @Composable (AnimatedVisibilityScope) -> Unit
{
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope)
    {
        Card(
            Modifier.height(40.dp).wrapContentWidth(),
            RoundedCornerShape(10.dp, 10.dp),
            marine,
            border = BorderStroke(1.dp, amber),
            content = YearLabelContent(lsYear)
        )
    }
}
