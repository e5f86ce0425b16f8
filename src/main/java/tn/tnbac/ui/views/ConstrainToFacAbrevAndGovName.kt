/*
 * Reusable constrainAs block that makes an element as tall as one reference and puts its end
 * against another.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrain this composable to  [facAbrev] and  [govName]
 */
class ConstrainToFacAbrevAndGovName(
    private val facAbrev: ConstrainedLayoutReference,
    private val govName: ConstrainedLayoutReference
):(ConstrainScope)->Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(facAbrev.top)
            bottom.linkTo(facAbrev.bottom)
            end.linkTo(govName.start, margin = (-16).dp)
            // Top and bottom both link to facAbrev, so the height equals facAbrev's height. No
            // start link is set, so the end link alone sets the horizontal position.
            height = Dimension.fillToConstraints
        }
    }
}
