/*
 * Orders Governorat values by their distanceTo result against the fixed userCity, so sorting with
 * it puts the nearest first, and equal distances compare as 0.
 */
package tn.tnbac.ui.screens.GuideDetails

import kotlin.comparisons.compareValues
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.distanceTo

private class DistanceComparator(private val userCity: Governorat) : Comparator<Governorat> {
    override fun compare(a: Governorat, b: Governorat): Int {
        return compareValues(
            distanceTo(a, userCity),
            distanceTo(b, userCity)
        )
    }
}
