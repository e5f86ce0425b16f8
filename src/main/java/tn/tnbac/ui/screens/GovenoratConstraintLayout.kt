/*
 * Builds a composable lambda that shows a governorate's toString() text inside a full-width
 * ConstraintLayout that is at least 80dp tall and grows to fit its content.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.fromBook.Governorat

internal fun govenoratConstraintLayout(
    modifier: Modifier,
    governorat: Governorat,
): @Composable () -> Unit = {
    ConstraintLayout(
        modifier = Modifier
            .defaultMinSize(minHeight = 80.dp)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The modifier parameter applies only to this Text; the layout's own modifier is fixed
        // above.
        Text(text = governorat.toString(), modifier = modifier)
    }
}
