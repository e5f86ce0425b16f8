/*
 * Returns 50 for every index passed in; the argument is ignored.
 */
package tn.tnbac.ui.screens.GuideDetails

internal object FixedFiftyTwo : Function1<Int, Int?> {
    override fun invoke(index: Int): Int {
        return 50
    }
}
