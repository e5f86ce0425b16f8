/*
 * Renders one row of a lazy list built from code and score pairs. Only the Code of each pair is
 * read here, and the Double is not used. The brief is looked up by code id, with a placeholder
 * when it is absent, and codeCard draws the row. The row accepts any NavController, not only a
 * NavHostController.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.ui.views.codeCard

internal class SortedCodeItem(
    private val sortedList: List<Pair<Code, Double>> ,
    private val fiche: Fiche,
    private val state: MutableState<Boolean>,
    private val allBriefs: State<Map<Int, TrioBrief>?>,
    private val navController: NavController
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun Item(scope: LazyItemScope, index : Int) {
        // index must lie within sortedList, and the list's order alone decides the row order.
        val code = sortedList[index].first
        // Placeholder brief used when no data is loaded for this code
        val trioBrief = allBriefs.value?.get(sortedList[index].first.id)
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
        // animateItem needs the LazyItemScope receiver, hence with(scope); rows animate
        // when the sorted order moves them.
        codeCard(
            code = code,
            fiche = fiche,
            isLoaded = state,
            trioBrief = trioBrief,
            modifier = with(scope) { Modifier.animateItem() },
            navController =  navController
        )
    }

}
