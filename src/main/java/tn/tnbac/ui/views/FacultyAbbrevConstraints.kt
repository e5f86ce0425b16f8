/*
 * Builds the constraints for an element placed just before the facAbrev reference. The element is
 * tied to facAbrev's top and bottom, so it shares that reference's vertical span, and it is
 * applied as a ConstrainScope lambda.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FacultyAbbrevConstraints (
    private val facAbrev : ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintLayoutScope: ConstrainScope) {
        with(constraintLayoutScope){
            // Negative margin lets this element overlap the abbreviation by 12dp
            end.linkTo(facAbrev.start, margin = -(12.dp))
            bottom.linkTo(facAbrev.bottom)
            top.linkTo(facAbrev.top, margin = 0.dp)
            // With both vertical edges linked, fillToConstraints makes the height run exactly from
            // facAbrev.top to facAbrev.bottom, so the element matches the abbreviation's height.
            height = Dimension.fillToConstraints
        }
    }

}
