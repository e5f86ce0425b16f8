/*
 * Exit offset function that returns 50 whatever target offset it receives.
 */
package tn.tnbac.ui.screens.GuideDetails

internal object SlideOutOffset : (Int) -> Int {
    override fun invoke(targetOffset: Int): Int = 50
}
