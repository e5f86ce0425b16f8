/*
 * Click callback that launches removeAndNavigate in the given coroutine scope, passing its three
 * state holders and the nav controller on unchanged. Because the work is launched, invoke returns
 * at once and the 700 ms delay never blocks the caller; the job is bound to the scope's lifetime.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RemoveClickHandler(
    private val scope: CoroutineScope,
    private val isRemoveClicked: MutableState<Boolean>,
    private val yupOrNope: MutableState<Boolean>,
    private val removeDialogState: MutableState<Boolean>,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            removeAndNavigate(
                isRemoveClicked,
                yupOrNope,
                removeDialogState,
                navController
            )
        }
    }
}
