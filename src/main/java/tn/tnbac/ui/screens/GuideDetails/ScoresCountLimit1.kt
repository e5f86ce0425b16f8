/*
 * Maps any integer input, such as 0 or 12, to 50.
 */
package tn.tnbac.ui.screens.GuideDetails

import kotlin.jvm.functions.Function1

private object ScoresCountLimit1 : Function1<Int, Int> {
    override fun invoke(it: Int): Int {
        return 50
    }
}
