/*
 * Draws a two-column lazy grid inside a ConstraintLayout scope and reports back when the scope's
 * helpers change during this pass. The grid content is a GovernoratCityClickAction built from the
 * pager state, the city text, the clicked flag and dirty, and it is remembered across
 * recompositions.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

class GovernoratConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val pagerState: PagerState,
    private val mutableUserCity: MutableState<String>,
    private val mutableIsCityClicked: MutableState<Boolean>,
    private val dirty: Int
) {

    @Composable
    fun invoke() {
        // The hash is read before reset so the check at the end can compare against it.
        val helpersHashCode = scope.helpersHashCode
        // Clearing the scope first means references from the last pass are not kept when new ones
        // are created.
        scope.reset()
        scope.createRefs().component1()
        // Only the three states are keys, so a change in dirty alone keeps the earlier instance.
        val governoratCityClickAction = remember(pagerState, mutableUserCity, mutableIsCityClicked) {
            GovernoratCityClickAction(
                pagerState,
                mutableUserCity,
                mutableIsCityClicked,
                dirty
            )
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .padding(top = 0.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            content = governoratCityClickAction,
        )
        // Notify the layout when the constraint helpers changed during this composition
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
