/*
 * Enter offset function that ignores its input and always returns 50.
 */
package tn.tnbac.ui.screens.GuideDetails

internal object SlideInOffset : (Int) -> Int {
    override fun invoke(initialOffset: Int): Int = 50
}
