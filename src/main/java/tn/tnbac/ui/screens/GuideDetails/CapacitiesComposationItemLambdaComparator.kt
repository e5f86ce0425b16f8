/*
 * Orders pairs of a section and a count by descending count, with the same logic as
 * CapacitiesComposationItemComparator.
 */
package tn.tnbac.ui.screens.GuideDetails

import tn.tnbac.bluePrint.fromBook.Section
import kotlin.Pair
import kotlin.comparisons.compareValues

class CapacitiesComposationItemLambdaComparator : java.util.Comparator<Pair<Section, Int>> {
                override fun compare(p0: Pair<Section, Int>, p1: Pair<Section, Int>): Int {
                    return compareValues(p1.second, p0.second)
                }

            }
