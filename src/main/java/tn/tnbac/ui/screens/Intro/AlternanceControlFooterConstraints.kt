/*
 * A stateless constrainAs rule that centres an element horizontally in the parent and holds its
 * bottom 32 dp above the parent's bottom.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object AlternanceControlFooterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, 32.dp)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
