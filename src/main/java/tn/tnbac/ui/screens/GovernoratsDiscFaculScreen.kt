package tn.tnbac.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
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
    val switchState = remember { mutableStateOf(false) }
    // The same rotation value is read by the toggle header and handed to BottomBar, so both see
    // one angle.
    val rotationIndex = remember { Animatable(0f) }
    val scopeIndex = rememberCoroutineScope()
    val keepListening = remember { mutableStateOf(true) }
    // Forces right-to-left layout for the whole screen so the Arabic titles and separator read in
    // their natural direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        //---------------------prepare for Api call------------------------------
        val ctx = LocalContext.current
        val scope2 = rememberCoroutineScope()
        // viewModel() gives back the instance already held by the current owner, so the factory
        // and repository are only used when none exists yet.
        val viewModel =
            viewModel<AllTrioBriefViewModel>(
                factory = AllTrioBriefViewModelFactory(
                    AllTrioBriefRepository()
                )
            )
        // The request URL depends only on the section of the stored fiche.
        val allBrief: String = run { urlAllBriefTrio(fiche.section) }
        // Stays null until the LiveData emits a first value.
        val allTrioBrief by viewModel.getAllTrioBriefData.observeAsState()
        //---------------------define pager------------------------------
        val pagerState = remember { mutableStateOf(0) }
        // Animates toward the integer page index as a float, e.g. moving from page 0 to 1 runs 0f
        // up to 1f.
        val pageState = animateFloatAsState(targetValue = pagerState.value.toFloat())
        //----------------------------------------------------------render the content---------
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteBG),
            content = {
                val (barRef, topRef, smallRef, cardRef) = createRefs()
                Box(
                    modifier = Modifier.constrainAs(barRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                ) {
                    // Switches back to left-to-right for the bar only, so its items keep the same
                    // order as on other screens.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        BottomBar(navController, 0, scopeIndex, keepListening, rotationIndex)
                    }
                }
                descriptionWithtoggle(
                    100.dp,
                    {
                        // flip the toggle and rotate the arrow to match its new state
                        scopeIndex.launch {
                            // The state is flipped before the animation starts, so the target
                            // angle follows the new value: false turns the arrow back to 0f, true
                            // turns it to 180f.
                            switchState.value = !switchState.value

                            if (!switchState.value)
                                // animateTo cancels any rotation still running on this Animatable,
                                // so quick repeated taps end at the angle of the last state.
                                rotationIndex.animateTo(
                                    targetValue = 0f,
                                    animationSpec = tween(
                                        durationMillis = 400,
                                        easing = LinearEasing
                                    )
                                )
                            else rotationIndex.animateTo(
                                targetValue = 180f,
                                animationSpec = tween(
                                    durationMillis = 400,
                                    easing = LinearEasing
                                )
                            )
                        }
                    },
                    rotationIndex,
                    topRef,
                    "page titles",
                    mutableStateOf(""),
                    LocalDensity.current,
                    BaseText = govToUse.first.first.name
                )
                NormalSeparatorr(
                    nameOfKey = "سلسلة التخصصات في ولاية ${govToUse.first.first.name}",
                    LocalDensity.current,
                    ref = smallRef,
                    context = ctx
                )

                haveState(
                    constraintRef = cardRef,
                    pagerState = pagerState,
                    pageState = pageState,
                    constraintReference = smallRef,
                    scope = scope2,
                    viewModel = viewModel,
                    ctx = ctx,
                    allBrief = allBrief,
                    alltrioBrief = allTrioBrief, fiche,
                    navController = navController,
                    govToUse = govToUse.first.first.name
                )

            }
        )
    }
}
