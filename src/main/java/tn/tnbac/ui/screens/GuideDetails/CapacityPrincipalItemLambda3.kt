/*
 * Maps every Int to the constant 50 and ignores the argument.
 */
package tn.tnbac.ui.screens.GuideDetails

import kotlin.jvm.internal.Lambda

internal object CapacityPrincipalItemLambda3 : Lambda<Int>(1), Function1<Int, Int> {
    override fun invoke(value: Int): Int = 50
}
