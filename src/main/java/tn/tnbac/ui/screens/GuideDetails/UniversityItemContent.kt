/*
 * Shows the university of a Code's faculty as a full-width card, passing the navigation controller
 * on to it.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.ui.views.UniversiteCard

@Composable
internal fun UniversityItemContent(code: Code, navController: NavHostController) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
    ) {
        // The card is the only child, so one reference is enough.
        val (reference) = createRefs()

        UniversiteCard(
            universite = code.faculte.universite, modifier = Modifier.constrainAs(reference) {
                // With top and start pinned to the parent, the card sits at the top-left and the
                // wrap-height layout grows to fit it.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            navController
        )
    }
}
