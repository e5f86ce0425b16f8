/*
 * Returns constraints placing a reference between the parent's top and countTitle's top, and
 * between verticalLineFS and the parent's end. A wrap-content reference is centered in each span.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

fun titleBesideLine(
    countTitle: ConstrainedLayoutReference,
    verticalLineFS: ConstraintLayoutBaseScope.VerticalAnchor
):  ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, 0.dp)
    bottom.linkTo(countTitle.top, (-6).dp)
    start.linkTo(verticalLineFS, 0.dp)
    end.linkTo(parent.end, 0.dp)
}
