/*
 * Ignores its integer argument and returns the constant 50 on every call.
 */
package tn.tnbac.ui.screens.GuideDetails

import kotlin.jvm.functions.Function1

private object ScoresCountLimit2 : Function1<Int, Int> {
    override fun invoke(it: Int): Int {
        return 50
    }
}
