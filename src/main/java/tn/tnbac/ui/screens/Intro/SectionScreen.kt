/*
 * Draws the section picker: a right-to-left, two-column grid with one card per Section value. The
 * grid stays hidden until 500 ms after the screen enters composition, then slides in sideways.
 * Each card's tap builds a SectionClickAction, which runs selectSection to flag the click, store
 * and persist the section, and scroll the pager onward. The caller passes in isSectionClicked and
 * userSection; the click action writes them and every card's SectionContent reads them.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.runtime.CompositionLocalProvider
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.delay
import tn.tnbac.bluePrint.fromBook.Section

@Composable
fun sectionScreen(pagerState: PagerState,
                  userSection: MutableState<Section>,
                  isSectionClicked: MutableState<Boolean>){
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // Every card shares this one interaction source, and with indication set to null below, taps
    // show no ripple or press highlight.
    val source = remember { MutableInteractionSource() }
    // Drives the AnimatedVisibility and starts false. It is remembered, so a recomposition does
    // not reset it and hide the grid again.
    val gridState = remember { mutableStateOf(false) }

    // Shows the section grid shortly after the screen appears
    LaunchedEffect(Unit) {
        // Keyed on Unit, this effect runs once each time the screen enters composition, so
        // recompositions do not restart the wait.
        delay(500)
        gridState.value = true
    }

    // Right-to-left direction makes the grid fill rows from the right, and start and end in the
    // constraints and padding map to right and left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The 200 dp bottom padding shrinks the area the grid is pinned into, so the grid stops
        // 200 dp above the bottom edge.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(top = 0.dp, bottom = 200.dp, start = 0.dp, end = 0.dp)
        ) {
            val grid = createRef()
            // The offsets ignore the grid's width: it enters from 400 dp to the left and exits 400
            // dp to the right.
            AnimatedVisibility(
                visible = gridState.value,
                enter = slideInHorizontally(initialOffsetX = SectionScreenNegativeOffset(density)),
                exit = slideOutHorizontally(targetOffsetX = SectionScreenPositiveOffset(density)),
                modifier = Modifier.constrainAs(grid, SectionScreenConstrainToParent)
            ) {
                // One card per section, two to a row; a tap stores the section and moves on.
                LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.padding(horizontal = 24.dp)) {
                    // Card order follows Section.values(). With two fixed columns in right-to-left
                    // layout, the first entry sits top-right and the second top-left.
                    items(Section.values().toList()) { section ->
                        Box(Modifier.padding(8.dp).height(100.dp).clickable(interactionSource = source, indication = null,
                            onClick = SectionClickAction(scope, isSectionClicked, userSection, section, pagerState))) {
                            SectionContent(isSectionClicked, userSection, section)()
                        }
                    }
                }
            }
        }
    }
}
