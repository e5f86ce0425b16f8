/*
 * Singleton constraint that pins only a child's top to the parent's top and leaves every other
 * edge free.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope

object UserScoreTopLink : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(parent.top)
        }
    }
}
