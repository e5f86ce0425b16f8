/*
 * Draws an empty full-screen layout filled with Marine and, each time it composes, logs the result
 * of ficheFromPaper at error level under the tag "fiche".
 */
package tn.tnbac.ui.screens.Test

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.ui.theme.Marine

@Composable
fun testScreen(
    navController: NavHostController
) {
    // This runs on every recomposition, so ficheFromPaper is called and logged again each time the
    // screen redraws.
    Log.e("fiche", "ficheFromPaper: ${ficheFromPaper()}", )
    // The empty layout draws the Marine background over the whole screen.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Marine)
    ) {
    }
}
