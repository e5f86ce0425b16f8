/*
 * Places an element in the space between rsltValRef's bottom and the parent's bottom, centered
 * vertically there. Its horizontal position is left unconstrained.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ResultRowConstraints(
    private val rsltValRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {

        p1.run {
            top.linkTo(rsltValRef.bottom)
            bottom.linkTo(parent.bottom)
        }
    }
}
