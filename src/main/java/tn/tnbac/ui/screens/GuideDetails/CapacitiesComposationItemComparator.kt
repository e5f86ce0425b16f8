/*
 * Orders pairs of a section and a count by count, largest first, by comparing p1's second value
 * against p0's.
 */
package tn.tnbac.ui.screens.GuideDetails

import tn.tnbac.bluePrint.fromBook.Section
import kotlin.Pair
import kotlin.comparisons.compareValues

class CapacitiesComposationItemComparator : java.util.Comparator<Pair<Section, Int>> {
        override fun compare(p0: Pair<Section, Int>, p1: Pair<Section, Int>): Int {
            return compareValues(p1.second, p0.second)
        }

    }
