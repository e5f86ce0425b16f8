/*
 * Clears stored results and leaves the dialog. It marks the remove action as clicked, then, for
 * each Matiere value, writes zero for both sessions in Paper storage and writes zeroed Moyen and
 * FG maps. After that it waits, toggles the dialog flag and navigates to the profile route.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import io.paperdb.Paper
import kotlinx.coroutines.delay
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.subjectKey
import tn.tnbac.ui.navigations.NavScreen

internal suspend fun removeAndNavigate(
    isRemoveClicked: MutableState<Boolean>,
    yupOrNope: MutableState<Boolean>,
    removeDialogState: MutableState<Boolean>,
    navController: NavHostController
) {

    isRemoveClicked.value = true
    yupOrNope.value = true
    Matiere.values().forEach {
        Paper.book().write(subjectKey(PaperKey.SessionPrincipal, it), 0.0)
        Paper.book().write(subjectKey(PaperKey.SessionControl, it), 0.0)
        Paper.book().write(
            PaperKey.Moyen.key,
            mapOf(
                Session.PRINCIPALE to 0.0,
                Session.CONTROLE to 0.0
            )
        )
        Paper.book().write(
            PaperKey.FG.key,
            mapOf(
                Session.PRINCIPALE to 0.0,
                Session.CONTROLE to 0.0
            )
        )
    }
    // During these 700 ms the two flags set above are already true while the dialog flag is still
    // unchanged.
    delay(700)
    // The flag is toggled rather than set, so its new value depends on whatever it held before.
    removeDialogState.value = removeDialogState.value.not()
    navController.navigate(NavScreen.Profil.route)

}
