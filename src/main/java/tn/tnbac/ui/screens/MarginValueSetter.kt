/*
 * Acts as a (Float) -> Unit callback that stores each value into the MutableState held by a Ref.
 */
package tn.tnbac.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class MarginValueSetter(private val marginValue: Ref.ObjectRef<MutableState<Float>>) : (Float) -> Unit {
    override fun invoke(marginValue: Float) {
        // element is read on every call, so writes follow whatever state the ref holds at that
        // moment.
        this.marginValue.element.value = marginValue
    }
}
