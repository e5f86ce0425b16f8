package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins only a view's top to the parent's top; no other edge gets a constraint.
 */
internal object UserScoreParentTop: Function1<ConstrainScope, Unit>{
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
