/*
 * Fills a lazy list with exactly two entries, in order. The first is the specialties section built
 * from the code, and the second is seeMore_DiscItem, which also receives the navigation
 * controller.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController

import tn.tnbac.bluePrint.fromBook.Code

internal class SpecsOthersScreenContent(
    private val code: Code,
    private val navController: NavHostController
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            specsItem(code = code)
        }
        lazyColumn.item {
            seeMore_DiscItem(code = code, navController = navController)
        }
    }
}
