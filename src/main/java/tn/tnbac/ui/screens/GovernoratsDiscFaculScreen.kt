/*
 * Builds a full-screen, right-to-left screen for one governorate from the nullable govAbrev, the
 * fiche from ficheFromPaper and brief data from AllTrioBriefViewModel, whose URL comes from the
 * fiche's section. Every piece of state is remembered here and handed, with the navigation
 * controller, to GovernoratsDiscFaculConstraintContent, whose returned lambda is invoked inside a
 * ConstraintLayout.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.getGovernorat
import tn.tnbac.bluePrint.tools.urlAllBriefTrio
import tn.tnbac.bluePrint.tools.repository.AllTrioBriefRepository
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModelFactory
import tn.tnbac.ui.theme.whiteBG

@Composable
fun governoratsDiscFaculScreen(navController: NavHostController, govAbrev: String?) {
    val fiche = ficheFromPaper()
    val govToUse = getGovernorat(govAbrev)
    // Starts false and, being remembered, keeps its value across recompositions.
    val switchState = remember { mutableStateOf(false) }
    // The switch icon turns with this value each time the list switches.
    val rotationIndex = remember { Animatable(0f) }
    // Animatable's animateTo suspends, so this composition-bound scope, cancelled when the screen
    // leaves composition, travels with rotationIndex.
    val scopeIndex = rememberCoroutineScope()
    val keepListening = remember { mutableStateOf(true) }
    // Everything inside lays out right-to-left, so start-aligned content sits on the right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        //---------------------prepare for Api call------------------------------
        val ctx = LocalContext.current
        val scope2 = rememberCoroutineScope()
        // viewModel() returns the same instance to later recompositions of the same owner, so the
        // factory and repository are used only on first creation.
        val viewModel =
            viewModel<AllTrioBriefViewModel>(
                factory = AllTrioBriefViewModelFactory(
                    AllTrioBriefRepository()
                )
            )
        // Recomputed on every recomposition from fiche.section.
        val allBrief: String = run { urlAllBriefTrio(fiche.section) }
        // Holds null until the LiveData emits a value.
        val allTrioBrief = viewModel.getAllTrioBriefData.observeAsState()
        //---------------------list counter------------------------------
        // The list sets the raw count; the banner shows it animated.
        val rsltCounter = remember { mutableStateOf(0) }
        // When rsltCounter jumps, for example from 0 to 12, the shown value counts up through the
        // numbers between instead of jumping.
        val counter = animateIntAsState(targetValue = rsltCounter.value)
        //----------------------------------------------------------render the content---------
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteBG),
            content = {
                GovernoratsDiscFaculConstraintContent(this, {}, rotationIndex, scopeIndex, switchState, govToUse,
                    counter, scope2, viewModel, rsltCounter, ctx, allBrief, keepListening, fiche, allTrioBrief, navController)()
            }
        )
    }
}
