/*
 * A callback object that does nothing when called, for use as a `() -> Unit`.
 */
package tn.tnbac.ui.screens

private object ScoreSlidersEmptyAction : () -> Unit {
    override fun invoke() {}
}
