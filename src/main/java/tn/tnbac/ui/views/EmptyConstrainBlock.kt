package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope

// Leaves the reference without constraints.
object EmptyConstrainBlock : (ConstrainScope) -> Unit
{
    // An unconstrained reference is placed at the parent's top-start corner.
    override fun invoke(p1: ConstrainScope)
    {

    }
}
