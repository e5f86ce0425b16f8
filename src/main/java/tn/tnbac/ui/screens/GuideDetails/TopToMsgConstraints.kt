/*
 * Constraint block for an icon: it sets the icon's top 8 dp below the referenced text's top and
 * keeps its start on the parent's start.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopToMsgConstraints(private val msgRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(msgRef.top, 8.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, 0.dp)
    }
}
