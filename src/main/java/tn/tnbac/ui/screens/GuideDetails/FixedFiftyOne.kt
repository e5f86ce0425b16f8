/*
 * Maps any item index to the constant 50; the index is never read.
 */
package tn.tnbac.ui.screens.GuideDetails

internal object FixedFiftyOne : Function1<Int, Int?> {
    override fun invoke(index: Int): Int {
        val shimmer = 50
        return shimmer
    }
}
