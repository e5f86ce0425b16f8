/*
 * Returns 50 for every input and ignores the Int it receives.
 */
package tn.tnbac.ui.screens.GuideDetails

object DispCapacityItemLimitTwo : (Int)->Int{
     override fun invoke(p1: Int): Int {
        return 50
    }
 }
