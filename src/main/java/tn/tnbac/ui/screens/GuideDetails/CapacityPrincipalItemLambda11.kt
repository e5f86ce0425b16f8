/*
 * Constraint block that places an element against principalCapRef, with their start edges aligned.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class CapacityPrincipalItemLambda11(private val principalCapRef: ConstrainedLayoutReference) :
    Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // The -16dp margin pulls this element's bottom down past the reference's top edge, so
            // the two overlap by 16dp.
            bottom.linkTo(principalCapRef.top, (-16).dp)
            start.linkTo(principalCapRef.start)
        }
    }
}
