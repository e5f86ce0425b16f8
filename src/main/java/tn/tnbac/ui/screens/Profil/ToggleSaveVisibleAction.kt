/*
 * Click handler that inverts the save-visibility flag on each call, so two calls leave it as it
 * was.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ToggleSaveVisibleAction( val isSaveVisible:MutableState<Boolean>):
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        isSaveVisible.value = !isSaveVisible.value
    }
}
