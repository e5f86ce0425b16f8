/*
 * Fills a LazyListScope with one entry per Code. Invoking it launches the view model's
 * getAllTrioBriefData on scope3. It then adds one item per code that shows a codeCard with that
 * code's TrioBrief from allBriefs, or a fixed placeholder brief, and ends the list with a spacer.
 */
package tn.tnbac.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel
import tn.tnbac.ui.views.codeCard

internal class SpecialitiesLazyList(
    private val scope3: CoroutineScope,
    private val codesList: List<Code>,
    private val allTrioBriefViewModel: AllTrioBriefViewModel,
    private val context: Context,
    private val url: String,
    private val keepListening: MutableState<Boolean>,
    private val rsltList: List<Int>,
    private val fiche: Fiche,
    private val allBriefs: State<Map<Int, TrioBrief>?>,
    private val navController: NavController
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        // Each invocation launches a fresh fetch on scope3, passing keepListening, while the items
        // below are declared at once without waiting for it.
        scope3.launch {
            allTrioBriefViewModel.getAllTrioBriefData(
                context,
                url,
                keepListening
            )
        }
        lazyColumn.items(
            items = codesList
        ) {

            // While rsltList is empty, every code item emits nothing, so only the trailing spacer
            // shows.
            if (rsltList.size != 0) {
                val isLoaded = allTrioBriefViewModel.isLoaded
                // Placeholder brief while no data exists for this code
                val brief = allBriefs.value?.get(it.id)?:
                TrioBrief(99999, Section.L, 0.0, 99, 0, 99, 0, 99, 0.0, 99)


                codeCard(
                    code = it,
                    fiche = fiche,
                    isLoaded = isLoaded,
                    trioBrief = brief,
                    modifier = Modifier,
                    navController = navController
                )

            }
        }
        // A trailing 64 dp spacer leaves room after the last card.
        lazyColumn.item() { Spacer(modifier = Modifier.height(64.dp)) }

    }

}
