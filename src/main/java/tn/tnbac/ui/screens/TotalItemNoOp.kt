/*
 * A no-argument function object whose invoke does nothing, usable as an empty callback.
 */
package tn.tnbac.ui.screens

import kotlin.jvm.internal.Lambda

internal object TotalItemNoOp : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {} }
