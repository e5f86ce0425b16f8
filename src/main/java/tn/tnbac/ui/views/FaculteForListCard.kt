/*
 * Shows one faculty as a tappable card in a list, wrapped in a right-to-left layout. Tapping it
 * navigates to the faculty details destination, and the card body is drawn by FaculteCardContent.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.Marine

/**
 * The caller's modifier comes first, so its settings apply outside the sizing, padding and click
 * handling added here; the route is built by appending the faculty's abrev as a path segment, e.g.
 * route "details" with abrev "ABC" gives "details/ABC".
 */
@Composable
fun faculteForListCard(faculte: Faculte, modifier: Modifier, navController: NavController) {
    // Remembered so the same interaction source survives recomposition; with indication = null,
    // taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Forces right-to-left layout for the whole card whatever the device locale; the symmetric
    // padding looks the same in either direction.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl,
    ){
        // Padding is applied before clickable, so taps in the 12 dp side and 8 dp top and bottom
        // margins do not navigate.
        Card(
            modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(12.dp, 8.dp, 12.dp, 8.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        navController.navigate(NavScreen.FacultyDetails.route + "/" + faculte.abrev)
                    }
                ),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = Marine,
            elevation = 4.dp,
            content = {
                FaculteCardContent(faculte)
            }
        )
    }
}
