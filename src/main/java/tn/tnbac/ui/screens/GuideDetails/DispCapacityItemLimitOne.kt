/*
 * Returns 50 for any argument and never reads the input value.
 */
package tn.tnbac.ui.screens.GuideDetails

object DispCapacityItemLimitOne : (Int)->Int{
    override fun invoke(p1: Int): Int {
         return 50
     }

 }
