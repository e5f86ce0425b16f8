/*
 * Constrains an element to the vertical span of facAbrev and ends it against the start of
 * governmentName; because it implements Function1, it can be passed directly to constrainAs.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CodeCardAbbrevAndGovConstraints(private val facAbrev: ConstrainedLayoutReference, private val governmentName: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {

    override fun invoke(s: ConstrainScope) {
        s.top.linkTo(facAbrev.top)
        s.bottom.linkTo(facAbrev.bottom)
        s.end.linkTo(governmentName.start, margin = (-16).dp)
        // fillToConstraints makes the height exactly the top-to-bottom span of facAbrev.
        s.height = Dimension.fillToConstraints
    }
}
