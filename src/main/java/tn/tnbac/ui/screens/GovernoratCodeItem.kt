/*
 * Renders one row of a lazy list over a governorat's codes. The index picks the code, and its
 * TrioBrief is looked up by code id in the shared brief map, with a fixed placeholder when nothing
 * is found. codeCard then draws the row with an item animation, and the fiche, loaded flag and
 * navigation controller go to every card unchanged.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.codes
import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.ui.views.codeCard

internal class GovernoratCodeItem(
    private val governorat: Governorat,
    private val fiche: Fiche,
    private val state: MutableState<Boolean>,
    private val allBriefs: State<Map<Int, TrioBrief>?>,
    private val navController: NavHostController
    ) {

    /**
     * allBriefs is read through State inside a composable, so replacing the map recomposes the
     * rows that read it.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun Item( scope: LazyItemScope, index: Int) {
        // index must lie within governorat.codes, otherwise the lookup throws
        // IndexOutOfBoundsException.
        val code: Code = governorat.codes[index]
        // Placeholder brief used when no data is loaded for this code
        val trioBrief = allBriefs.value?.get(governorat.codes[index].id)
            ?: TrioBrief(
                code = 99999,
                section = Section.L,
                lastScore = 0.0,
                year_lastScore = 99,
                capacity = 0,
                year_capacity = 99,
                remainingPlaces = 0,
                year_remainingPlaces = 99,
                firstScore = 0.0,
                year_firstScore = 99

            )

        // animateItem needs the LazyItemScope receiver, hence with(scope). A null map
        // falls back to the placeholder, just like a missing id does.
        codeCard(
            code = code,
            fiche = fiche,
            isLoaded = state,
            trioBrief = trioBrief,
            modifier = with(scope) { Modifier.animateItem() },
            navController = navController
            )
    }


}
