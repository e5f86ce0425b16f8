/*
 * Hosts ConclusionScreenRows in a ConstraintLayout that fills the width, passing along the fiche
 * and the list of control-session subjects.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Matiere

internal class ConclusionScreenContent(
    private val ficheDB: Fiche,
    private val subjsControl: List<Matiere>
) {
    @Composable
    operator fun invoke() {
        // wrapContentHeight lets the layout's height follow the rows it contains.
        ConstraintLayout(
                modifier = Modifier.fillMaxWidth().then(
                        Modifier.wrapContentHeight() ), content = {
                    ConclusionScreenRows(ficheDB, subjsControl)
                } )
    }
}
