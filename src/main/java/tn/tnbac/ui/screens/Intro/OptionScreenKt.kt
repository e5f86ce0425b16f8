/*
 * Shows the option subjects of the user's current section as a right-to-left column that slides in
 * half a second after the screen first composes. Tapping a subject starts selectOption on a
 * remembered coroutine scope. That call writes the choice into the MutableState holders passed in
 * and then scrolls the given pager. The caller owns all this shared state and sees each change.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.OptionsSubjects

@Composable
fun optionScreen(pagerState: PagerState, userSection: MutableState<Section>, userOption: MutableState<Matiere>, isOptionClicked: MutableState<Boolean>, userSession: MutableState<Session>) {
    // The slide offset lambdas use this density to turn 400dp into pixels for the current screen.
    val density = LocalDensity.current
    val coroutine = rememberCoroutineScope()
    // Every subject row shares this one source, and with indication set to null the taps show no
    // ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // It starts false so that AnimatedVisibility sees a change from false to true and plays its
    // enter slide.
    val isVisible = remember { mutableStateOf(false) }
    // It is keyed on Unit, so it runs once each time this screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        delay(500)
        isVisible.value = true
    }

    // Everything inside is laid out right to left, so start and end links resolve to the right and
    // left edges.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(0.dp, 0.dp, 0.dp, 200.dp)
        ) {
            val grid = createRef()

            // The column enters from 400dp toward negative x and exits 400dp toward positive x.
            AnimatedVisibility(
                visible = isVisible.value,
                enter = slideInHorizontally(initialOffsetX = { NegativeOffsetPx(density) }),
                exit = slideOutHorizontally(targetOffsetX = { OffsetPx(density) }),
                modifier = Modifier.constrainAs(grid, Parent)
            ) {
                Column {
                    // The list is rebuilt from userSection on each recomposition, so a new section
                    // value swaps the rows shown.
                    OptionsSubjects(userSection.value).forEach { subj ->
                        Text(
                            text = subj.name,
                            modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
                                // selectOption suspends for its delay and page animation, so it
                                // has to run in a coroutine and not directly inside the click
                                // callback.
                                coroutine.launch {
                                    selectOption(isOptionClicked, userOption, subj, userSession, userSection, pagerState)
                                }
                            }
                        )
                    }
                }
            }

        }
    }


}
