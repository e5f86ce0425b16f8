/*
 * A singleton no-argument callback whose invocation has no effect at all.
 */
package tn.tnbac.ui.screens

internal object ScoreSlidersNoOp : () -> Unit {
    override fun invoke() {
    }
}
