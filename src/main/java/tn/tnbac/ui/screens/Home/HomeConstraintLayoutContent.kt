/*
 * Builds a home menu inside a ConstraintLayout: five animated cards, four in two columns split by
 * a central vertical guideline and one centred beneath them. The class is itself the composable
 * content lambda, so every recomposition runs invoke, which resets the supplied scope, recreates
 * references and the guideline, places the cards, and calls onHelpersChanged when the helper hash
 * moved. Each card's visibility is a MutableState held in a Ref.ObjectRef box shared with the
 * caller, read while composing and written from click handlers. A click hides every card, waits on
 * coroutineScope for the exit animation, then navigates with navController.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens.Home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tn.tnbac.R
import tn.tnbac.ui.navigations.NavScreen

/**
 * Every dependency comes in through the constructor, so one instance shares the caller's scope,
 * flags and controller; the visibility boxes are dereferenced through element on each access, so
 * the MutableState currently stored in a box is what gets read or written.
 */
class HomeConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val instsVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val density: Density,
    private val domainsVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val citiesVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val specsVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val suggPrincipalVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val interactionSource: MutableInteractionSource
) : @Composable () -> Unit {

    /**
     * Must run inside the ConstraintLayout whose scope was passed in, because constrainAs and the
     * refs below belong to that scope.
     */
    @Composable
    override fun invoke() {
        // Captured before reset so the check at the end can compare the helpers made in this pass
        // with those the previous pass left behind.
        val prevHash = scope.helpersHashCode
        // Clears the references and helpers of the previous pass so createRefs and the guideline
        // start from a fresh state each time.
        scope.reset()
        // Destructuring takes exactly five references, one per card, in the order inst, domain,
        // city, spec, sugg.
        val (instRef, domainRef, cityRef, specRef, suggRef) = scope.createRefs()
        // A guideline at fraction 0.5 is the vertical centre line; on a 400 px wide layout it sits
        // at x = 200, and the two columns hang off either side of it.
        val guideline = scope.createGuidelineFromStart(0.5f)

        // Each card's enter motion combines a 40 dp slide from above, a horizontal expansion from
        // the centre and a fade starting at half opacity; its exit slides 40 dp up while fading
        // out. The remember keyed on density keeps the offset lambda until density changes, and
        // the lambda ignores the full height it is given: at density 2.0 the offset is -80 px.
        AnimatedVisibility(
            modifier = with(scope) {
                // Top-left cell: its end edge meets the guideline, so it lies in the left column.
                Modifier.constrainAs(instRef) {
                    top.linkTo(parent.top)
                    end.linkTo(guideline)
                }
            },
            visible = instsVisibility.element.value,
            enter = slideInVertically(
                initialOffsetY = remember(density) { { with(density) { -40.dp.roundToPx() } } }
            ) +
                    expandHorizontally(expandFrom = Alignment.CenterHorizontally) +
                    fadeIn(initialAlpha = 0.5f),
            exit = slideOutVertically(
                targetOffsetY = remember(density) { { with(density) { -40.dp.roundToPx() } } }
            ) + fadeOut()
        ) {
            // The guard returns when the flag is already false, so a second tap during the exit
            // animation cannot launch another navigation. Clearing the flag before launching
            // closes that window at once, without waiting for the coroutine to start.
            Card_Item(
                modifier = Modifier.clickable(
                    role = Role.Button,
                    onClick = {
                        if (!instsVisibility.element.value) return@clickable
                        instsVisibility.element.value = false
                        coroutineScope.launch {
                            // All five flags are cleared, so every card plays its exit animation
                            // together, not only the one tapped.
                            instsVisibility.element.value = false
                            domainsVisibility.element.value = false
                            citiesVisibility.element.value = false
                            specsVisibility.element.value = false
                            suggPrincipalVisibility.element.value = false
                            // The 470 ms pause gives the exit animations time to run before the
                            // destination replaces this screen.
                            delay(470)
                            // Runs after the delay on coroutineScope; if that scope is cancelled
                            // during the delay, this navigation does not happen.
                            navController.navigate(NavScreen.Instituts.route)
                        }
                    }
                ),
                iconResId = R.drawable.ic_home_facultes,
                contentDescription = stringResource(R.string.home_cd_icon_home_facultes),
                text = stringResource(R.string.home_module_home_facultes),
                textColor = whitesmoke,
                color1 = orchid,
                color2 = lightcoral,
                borderColor = lightyellow,
                angle = 40,
                SizeIcon = 50.dp,
                year = null
            )
        }

        AnimatedVisibility(
            modifier = with(scope) {
                // Top-right cell: its start edge meets the guideline, mirroring the first card
                // across the centre line.
                Modifier.constrainAs(domainRef) {
                    top.linkTo(parent.top)
                    start.linkTo(guideline)
                }
            },
            visible = domainsVisibility.element.value,
            enter = slideInVertically(
                initialOffsetY = remember(density) { { with(density) { -40.dp.roundToPx() } } }
            ) +
                    expandHorizontally(expandFrom = Alignment.CenterHorizontally) +
                    fadeIn(initialAlpha = 0.5f),
            exit = slideOutVertically(
                targetOffsetY = remember(density) { { with(density) { -40.dp.roundToPx() } } }
            ) + fadeOut()
        ) {
            // Same guard, hide-all and delayed navigation as the first card, leading to the
            // Domaines route.
            Card_Item(
                modifier = Modifier.clickable(
                    role = Role.Button,
                    onClick = {
                        if (!domainsVisibility.element.value) return@clickable
                        domainsVisibility.element.value = false
                        coroutineScope.launch {
                            instsVisibility.element.value = false
                            domainsVisibility.element.value = false
                            citiesVisibility.element.value = false
                            specsVisibility.element.value = false
                            suggPrincipalVisibility.element.value = false
                            // Same 470 ms pause as the first card.
                            delay(470)
                            navController.navigate(NavScreen.Domaines.route)
                        }
                    }
                ),
                iconResId = R.drawable.ic_home_domins,
                contentDescription = stringResource(R.string.home_cd_icon_home_domins),
                text = stringResource(R.string.home_module_domins),
                textColor = whitesmoke,
                color1 = olivedrab,
                color2 = springgreen,
                borderColor = lightyellow,
                angle = 140,
                SizeIcon = 50.dp,
                year = null
            )
        }

        AnimatedVisibility(
            modifier = with(scope) {
                // Second row, left column: hangs from the bottom of the first card, so that card's
                // measured height sets this row's top.
                Modifier.constrainAs(cityRef) {
                    top.linkTo(instRef.bottom)
                    end.linkTo(guideline)
                }
            },
            visible = citiesVisibility.element.value,
            enter = slideInVertically(
                initialOffsetY = remember(density) { { with(density) { -40.dp.roundToPx() } } }
            ) +
                    expandHorizontally(expandFrom = Alignment.CenterHorizontally) +
                    fadeIn(initialAlpha = 0.5f),
            exit = slideOutVertically(
                targetOffsetY = remember(density) { { with(density) { -40.dp.roundToPx() } } }
            ) + fadeOut()
        ) {
            // Follows the same tap sequence, ending on the Governorats route.
            Card_Item(
                modifier = Modifier.clickable(
                    role = Role.Button,
                    onClick = {
                        if (!citiesVisibility.element.value) return@clickable
                        citiesVisibility.element.value = false
                        coroutineScope.launch {
                            instsVisibility.element.value = false
                            domainsVisibility.element.value = false
                            citiesVisibility.element.value = false
                            specsVisibility.element.value = false
                            suggPrincipalVisibility.element.value = false
                            delay(470)
                            navController.navigate(NavScreen.Governorats.route)
                        }
                    }
                ),
                iconResId = R.drawable.ic_home_citys,
                contentDescription = stringResource(R.string.home_cd_icon_home_citys),
                text = stringResource(R.string.home_module_citys),
                textColor = darkgoldenrod,
                color1 = lemonchiffon,
                color2 = moccasin,
                borderColor = goldenrod,
                angle = 20,
                SizeIcon = 50.dp,
                year = null
            )
        }

        AnimatedVisibility(
            modifier = with(scope) {
                // Second row, right column: anchored to the second card's bottom, so the two
                // columns can start their second rows at different heights.
                Modifier.constrainAs(specRef) {
                    top.linkTo(domainRef.bottom)
                    start.linkTo(guideline)
                }
            },
            visible = specsVisibility.element.value,
            enter = slideInVertically(
                initialOffsetY = remember(density) { { with(density) { -40.dp.roundToPx() } } }
            ) +
                    expandHorizontally(expandFrom = Alignment.CenterHorizontally) +
                    fadeIn(initialAlpha = 0.5f),
            exit = slideOutVertically(
                targetOffsetY = remember(density) { { with(density) { -40.dp.roundToPx() } } }
            ) + fadeOut()
        ) {
            // Same tap sequence as the other cards, ending on the Specialities route.
            Card_Item(
                modifier = Modifier.clickable(
                    role = Role.Button,
                    onClick = {
                        if (!specsVisibility.element.value) return@clickable
                        specsVisibility.element.value = false
                        coroutineScope.launch {
                            instsVisibility.element.value = false
                            domainsVisibility.element.value = false
                            citiesVisibility.element.value = false
                            specsVisibility.element.value = false
                            suggPrincipalVisibility.element.value = false
                            // Waits 400 ms here, shorter than the 470 ms used by the three grid
                            // cards above.
                            delay(400)
                            navController.navigate(NavScreen.Specialities.route)
                        }
                    }
                ),
                iconResId = R.drawable.ic_home_specialities,
                contentDescription = stringResource(R.string.home_cd_icon_home_specialities),
                text = stringResource(R.string.home_module_specialities),
                textColor = aqua,
                color1 = lavenderblush,
                color2 = lavender,
                borderColor = dodgerblue,
                angle = 90,
                SizeIcon = 50.dp,
                year = null
            )
        }

        AnimatedVisibility(
            modifier = with(scope) {
                // The wide title card sits under the left column's second row, not under the right
                // column.
                Modifier.constrainAs(suggRef) {
                    top.linkTo(cityRef.bottom)
                    // Centred on the whole parent, not on the guideline, so it spans both columns.
                    centerHorizontallyTo(parent)
                }
            },
            visible = suggPrincipalVisibility.element.value,
            enter = slideInVertically(
                initialOffsetY = remember(density) { { with(density) { -40.dp.roundToPx() } } }
            ) +
                    expandHorizontally(expandFrom = Alignment.CenterHorizontally) +
                    fadeIn(initialAlpha = 0.5f),
            exit = slideOutVertically(
                targetOffsetY = remember(density) { { with(density) { -40.dp.roundToPx() } } }
            ) + fadeOut()
        ) {
            // Only this card passes the shared interactionSource with an explicit ripple
            // indication; the four grid cards use the clickable overload without them.
            Card_Title(
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    role = Role.Button,
                    onClick = {
                        if (!suggPrincipalVisibility.element.value) return@clickable
                        suggPrincipalVisibility.element.value = false
                        coroutineScope.launch {
                            // Clears all five flags again; the tapped card's own flag is already
                            // false from the handler above.
                            instsVisibility.element.value = false
                            domainsVisibility.element.value = false
                            citiesVisibility.element.value = false
                            specsVisibility.element.value = false
                            suggPrincipalVisibility.element.value = false
                            // The 350 ms wait is the shortest in this file, so navigation to
                            // LoadingSuggP starts soonest after a tap.
                            delay(350)
                            navController.navigate(NavScreen.LoadingSuggP.route)
                        }
                    }
                ),
                text = stringResource(R.string.home_module_suggPrincipal),
                strokeColor1 = springgreen,
                strokeColor2 = orange,
                textColor = navajowhite,
                width = 280.dp
            )
        }

        // Helpers created during this pass changed, so the layout must be re-measured
        if (scope.helpersHashCode != prevHash) {
            // The caller supplies this callback; it is invoked only when the hash read here
            // differs from the one captured at the start of invoke.
            onHelpersChanged()
        }
    }
}
