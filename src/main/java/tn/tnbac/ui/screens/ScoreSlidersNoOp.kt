package tn.tnbac.ui.screens

/**
 * Does nothing; fits any place that needs a () -> Unit callback.
 */
private object ScoreSlidersNoOp : () -> Unit {
    override fun invoke() {
    }
}
