/*
 * Constraint block that places an element at principalCapRef's top, 15dp in from the parent's end
 * edge.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class CapacityPrincipalItemLambda21(private val principalCapRef: ConstrainedLayoutReference) :
    Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // This uses the same -16dp overlap as CapacityPrincipalItemLambda11, but aligns to the
            // parent's end instead of the reference's start.
            bottom.linkTo(principalCapRef.top, (-16).dp)
            end.linkTo(parent.end, 15.dp)
        }
    }

}
