/*
 * A callback object that does nothing when called, for use as a `() -> Unit`.
 */
package tn.tnbac.ui.screens

private object P7ItemEmptyAction : () -> Unit {
    override fun invoke() {}
}
