package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.Session

/**
 * Chooses which note column should be rendered for one fiche, depending on whether it belongs to the
 * control session or the principal session.
 */
internal class NotesInfosColumnContent(
    private val fiche: Fiche,
    private val navController: NavHostController
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Any session other than CONTROLE falls through to the principal column, so a new Session
        // value would render as principal.
        if (fiche.session == Session.CONTROLE) {
            controlColumnItem(navController)
        } else {
            principalColumnItem(navController)
        }
    }
}
