/*
 * Adds the search results to a lazy list: the not-found message when no key matched, one row per
 * matched key, then a trailing item. Each row looks its key up in the route map, and the type of
 * the stored item picks the card, drawn only while that type's filter flag is on. The flags are
 * MutableState values shared with the caller, so reading them inside the row makes a toggle
 * recompose the visible rows.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.input.TextFieldValue
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Universite
import tn.tnbac.ui.views.codeExpressCard
import tn.tnbac.ui.views.dispCard
import tn.tnbac.ui.views.faculteCard
import tn.tnbac.ui.views.governoratCard
import tn.tnbac.ui.views.UniversiteCard

/**
 * Bundles what every row needs so the items block can call it with just an index.
 */
private class ResultItemContent(
    private val mapRoute: Map<String, SearchRoute<*>>,
    private val filteredItems: List<String>,
    private val isCheckedGovernorat: MutableState<Boolean>,
    private val navController: NavController,
    private val userGovernorat: Governorat,
    private val isCheckedInstitute: MutableState<Boolean>,
    private val isCheckedDisp: MutableState<Boolean>,
    private val isCheckedCode: MutableState<Boolean>,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must be within filteredItems. A key with no entry in mapRoute gives a null
        // item, which matches no branch, so nothing is drawn.
        val route = mapRoute[filteredItems[index]]
        val item = route?.item
        mapRoute[filteredItems[index]]?.route
        // Universite and Faculte share the institute flag. A row whose flag is off, or whose item
        // matches no branch, stays in the list as an empty item, since the row count does not
        // change.
        when (item) {
            is Governorat -> {
                if (isCheckedGovernorat.value) {
                    governoratCard(item, Modifier, navController, userGovernorat)
                }
            }
            is Universite -> {
                if (isCheckedInstitute.value) {
                    UniversiteCard(item, Modifier, navController)
                }
            }
            is Faculte -> {
                if (isCheckedInstitute.value) {
                    faculteCard(item, Modifier, navController)
                }
            }
            is Disp -> {
                if (isCheckedDisp.value) {
                    dispCard(item, Modifier, navController)
                }
            }
            is Code -> {
                if (isCheckedCode.value) {
                    codeExpressCard(item, Modifier, navController)
                }
            }
        }
    }
}

/**
 * The results: one card per key of currentViewInstitute (the keys the query matched), or the
 * empty message and its animation when none matched, then a 60 dp gap.
 */
fun LazyListScope.resultListItems(
    textVal: MutableState<TextFieldValue>,
    currentViewInstitute: List<String>,
    searchKeywords: List<String>,
    SearchRoutes: Map<String, SearchRoute<*>>,
    isChecked_GOVERNORAT: MutableState<Boolean>,
    navController: NavController,
    userGovernorat: Governorat,
    isChecked_INSTITUTE: MutableState<Boolean>,
    isChecked_DISP: MutableState<Boolean>,
    isChecked_CODE: MutableState<Boolean>
) {
    // With no matches both empty-state items are added, and the items call below then adds zero
    // rows; the last item is added in both cases.
    if (currentViewInstitute.isEmpty()) {
        item { with(EmptyResultItem(textVal)) { invoke() } }
        item(content = `ComposableSingletons$SearchScreenKt`.lambda_3)
    }
    // One instance serves every row built by this call and holds the same list, so indexes line
    // up.
    val resultItem = ResultItemContent(SearchRoutes, currentViewInstitute, isChecked_GOVERNORAT, navController,
        userGovernorat, isChecked_INSTITUTE, isChecked_DISP, isChecked_CODE)
    // The count equals the size of the key list, so each index lies within filteredItems as
    // ResultItemContent requires.
    items(currentViewInstitute.size) { index -> with(resultItem) { invoke(index) } }
    item(content = `ComposableSingletons$SearchScreenKt`.lambda_4)
}
