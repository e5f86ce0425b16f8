/*
 * The home screen is a single LazyColumn item whose content appears in stages. homeContentEffect
 * turns visibility flags on one after another, and ConstraishContentBody ties each part to a flag
 * through AnimatedVisibility: the header slides in, the board fades in, the two buttons slide in
 * on the header's lower edge, then the header texts fade in while moyenne and FG count up from
 * zero. Once home is true, the board's five section flags go to showSectionsSequentially with a
 * 100 ms step.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.whiteBG

@Composable
fun homeScreen(navController: NavHostController) {
    // Remembered once and passed down to both buttons and to the board.
    val interactionSource = remember { MutableInteractionSource() }
    LazyColumn(modifier = Modifier.fillMaxSize().background(whiteBG)) {
        // HomeScreenContentItem returns a composable lambda, which is called here with the item's
        // scope.
        item { HomeScreenContentItem(navController, interactionSource)(this) }
    }
}

/**
 * Reveals the header, the board, the buttons, the header's texts, then the cards, delayTime apart.
 */
suspend fun homeContentEffect(
    header: MutableState<Boolean>,
    delayTime: Long,
    board: MutableState<Boolean>,
    buttons: MutableState<Boolean>,
    textLogo: MutableState<Boolean>,
    home: MutableState<Boolean>,
) {
    // Must run in a coroutine: with delayTime 200, home turns on 800 ms after header. If the
    // coroutine is cancelled during a delay, the later flags stay false.
    header.value = true
    delay(delayTime)
    board.value = true
    delay(delayTime)
    buttons.value = true
    delay(delayTime)
    textLogo.value = true
    delay(delayTime)
    home.value = true
}

/**
 * A Ref holding a state that starts hidden; callers reach the state through element.
 */
private fun visibilityRef() = Ref.ObjectRef<MutableState<Boolean>>().apply { element = mutableStateOf(false) }

/**
 * The marine header (moyenne and FG of the user's session, section and governorate pills), the
 * profil and search buttons on its lower edge, and the board of cards below it.
 */
@Composable
fun ConstraintLayoutScope.ConstraishContentBody(
    header: MutableState<Boolean>,
    board: MutableState<Boolean>,
    buttons: MutableState<Boolean>,
    density: Density,
    textLogo: MutableState<Boolean>,
    home: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    navController: NavHostController,
    interactionSource: MutableInteractionSource,
) {
    // The fiche is read once and kept across recompositions.
    val fiche = remember { ficheFromPaper() }
    // The target is the session's value once textLogo is on and 0 before it; a session missing
    // from the map counts as 0. A moyenne of 14.5 thus counts up from 0 to 14.5 over one second.
    val moyen = animateFloatAsState(if (textLogo.value) (fiche.moyen[fiche.session] ?: 0.0).toFloat() else 0f, tween(1000))
    val score = animateFloatAsState(if (textLogo.value) (fiche.FG[fiche.session] ?: 0.0).toFloat() else 0f, tween(1000))
    val (headerRef, boardRef, profilRef, searchRef) = createRefs()
    // The header ends at a guideline 230dp from the top.
    val horizon = createGuidelineFromTop(230.dp)

    AnimatedVisibility(
        visible = header.value,
        modifier = Modifier.constrainAs(headerRef, HomeScreenHorizonConstraint(horizon)).fillMaxWidth(),
        enter = slideInVertically(initialOffsetY = HeaderTopOffsetNeg300Px(density)),
        exit = slideOutVertically(targetOffsetY = HeaderBottomOffsetNeg300Px(density))
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize().graphicsLayer(HomeScreenSemiOvalGraphicsLayer).background(marine)
        ) {
            val (titleMoyenRef, titleFGRef, moyenRef, fgRef, sectionRef, cityRef) = createRefs()
            // Guidelines at the middle and at a quarter of the width, and 90dp and 60dp above the
            // bottom, place the titles and, lower down, the section and governorate pills.
            val center = createGuidelineFromStart(0.5f)
            val quarter = createGuidelineFromStart(0.25f)
            val titles = createGuidelineFromBottom(90.dp)
            val pills = createGuidelineFromBottom(60.dp)
            // Every header text waits for textLogo, so the texts fade in only after the header and
            // the buttons are shown.
            AnimatedVisibility(textLogo.value, Modifier.constrainAs(titleMoyenRef, HeaderAnchorConstraints(center, titles)), enter = fadeIn()) {
                HomeScreenLambda4()
            }
            AnimatedVisibility(textLogo.value, Modifier.constrainAs(moyenRef, HeaderScoreConstraints(titleMoyenRef)), enter = fadeIn()) {
                HeaderScoreText(moyen)(this)
            }
            AnimatedVisibility(textLogo.value, Modifier.constrainAs(titleFGRef, HeaderTitleConstraints(titleMoyenRef, quarter, titles)), enter = fadeIn()) {
                HomeScreenLambda5()
            }
            AnimatedVisibility(textLogo.value, Modifier.constrainAs(fgRef, HeaderScoreConstraints(titleFGRef)), enter = fadeIn()) {
                HeaderScoreText(score)(this)
            }
            AnimatedVisibility(textLogo.value, Modifier.constrainAs(sectionRef, HeaderBadgeConstraints(pills, center)), enter = fadeIn()) {
                HeaderSectionCard(fiche)(this)
            }
            AnimatedVisibility(textLogo.value, Modifier.constrainAs(cityRef, HeaderSectionLinkEnd(pills, sectionRef)), enter = fadeIn()) {
                HeaderFicheCard(fiche)(this)
            }
        }
    }

    AnimatedVisibility(
        visible = buttons.value,
        modifier = Modifier.constrainAs(profilRef) {
            // Linking both top and bottom to the header's bottom centres the button on that edge,
            // 16dp from the start.
            top.linkTo(headerRef.bottom)
            bottom.linkTo(headerRef.bottom)
            start.linkTo(parent.start, 16.dp)
        },
        enter = slideInHorizontally(initialOffsetX = HeaderDensity50Px(density)) + fadeIn(),
        exit = fadeOut()
    ) {
        HomeScreenFicheAmberButton(interactionSource, navController, fiche)(this)
    }
    AnimatedVisibility(
        visible = buttons.value,
        modifier = Modifier.constrainAs(searchRef, HomeScreenProfilConstraints(headerRef, profilRef)),
        enter = slideInHorizontally(initialOffsetX = HeaderDensity100Px(density)) + fadeIn(),
        exit = fadeOut()
    ) {
        HomeScreenAmberButton(interactionSource, navController) {
            Icon(Icons.Filled.Search, null, Modifier.padding(8.dp), tint = Color.White)
        }(this)
    }

    // Each section flag starts false and keeps the same Ref across recompositions.
    val insts = remember { visibilityRef() }
    val domains = remember { visibilityRef() }
    val cities = remember { visibilityRef() }
    val specs = remember { visibilityRef() }
    val suggPrincipal = remember { visibilityRef() }
    // Keyed on home.value, the effect restarts whenever the flag changes but acts only once it is
    // true.
    LaunchedEffect(home.value) {
        if (home.value) showSectionsSequentially(insts.element, suggPrincipal.element, cities.element, specs.element, domains.element, 100L)
    }
    AnimatedVisibility(
        visible = board.value,
        modifier = Modifier.constrainAs(boardRef, HomeScreenHeaderConstraint(headerRef)).fillMaxWidth().padding(top = 40.dp),
        enter = fadeIn()
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            HomeConstraintLayoutContent(
                this, {}, insts, density, domains, cities, specs, suggPrincipal, coroutineScope, navController, interactionSource
            )()
        }
    }
}

/** The search button's action. */
fun HomeScreenAmberButtonAction(navController: NavHostController): () -> Unit = {
    navController.navigate(NavScreen.Search.route)
}
