/*
 * Orders governorats by their distanceTo the user's city, nearest first, for use with sortedWith;
 * any element that is not a Governorat fails the cast with ClassCastException.
 */
package tn.tnbac.ui.screens.GuideDetails

import kotlin.comparisons.compareValues
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.distanceTo

public class P7CalcBigItemLambda14SortedBy<T>(
    private val userCity: Governorat,
) : Comparator<T> {
    public override fun compare(
        a: T,
        b: T,
    ): Int {
        return compareValues(
            (a as Governorat).distanceTo(userCity),
            (b as Governorat).distanceTo(userCity),
        )
    }
}
