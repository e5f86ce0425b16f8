/*
 * Shows a 40 dp amber card with rounded corners that holds a white 20 dp gender icon chosen from a
 * Fiche, and navigates to the profile route when tapped. The icon is centred in a box that fills
 * the card. No ripple is drawn because the indication is null.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.amber

internal class HomeScreenFicheAmberButton(
    private val interactionSource: MutableInteractionSource,
    private val navController: NavHostController,
    private val fiche: Fiche
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The click lambda builds the same profile navigation as a separate callback in this
        // package, with the route taken from NavScreen.Profil.
        Card(
            Modifier.size(40.dp).clickable(interactionSource, null, onClick = {
                navController.navigate(NavScreen.Profil.route)
            }), RoundedCornerShape(10.dp),
            amber,
            content = {
                Box(Modifier.fillMaxSize(), Alignment.Center) {
                    // The white tint recolours whichever drawable is picked so it reads against
                    // the amber card; the content description is null.
                    Image(
                        painterResource(if (fiche.genre == Genre.Male) {
                            R.drawable.icon_man
                        } else {
                            R.drawable.icon_woman
                        }),
                        null, Modifier.padding(0.dp).size(20.dp),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
            }
        )
    }
}
