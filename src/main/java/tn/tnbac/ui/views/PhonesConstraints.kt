/*
 * Constraint lambda that places a composable below the phone block, or below the media row when
 * the institute has no phone numbers. Either way it spans from the parent's start edge to
 * verticalHalf.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import tn.tnbac.bluePrint.interObjs.InstituteInfos

private class PhonesConstraints(
    private val infos: InstituteInfos,
    private val phContent: ConstrainedLayoutReference,
    private val verticalHalf: ConstraintLayoutBaseScope.VerticalAnchor,
    private val mediaRow: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Without phone numbers, attach below the media row instead of the phone block
        if (infos.phones.isNotEmpty()) {
            constrainAs.top.linkTo(phContent.bottom, 0.dp)
            // The horizontal links are the same in both branches: parent start to verticalHalf.
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.end.linkTo(verticalHalf)
        } else {
            constrainAs.top.linkTo(mediaRow.bottom, 0.dp)
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.end.linkTo(verticalHalf)
        }
        // Width is set after the branch, so both cases fill the whole span between parent start
        // and verticalHalf.
        constrainAs.width = Dimension.fillToConstraints
    }
}
