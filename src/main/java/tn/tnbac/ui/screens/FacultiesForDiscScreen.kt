/*
 * Shows a full-screen, right-to-left list of code cards for one discipline, each paired with its
 * trio brief once that brief has loaded. The codes come from the Disp entry built from discId and
 * are sorted by id. The user's fiche supplies the section used to build the brief URL. The view
 * model's LiveData is observed as state, so a load launched from inside the list recomposes the
 * cards when the briefs arrive. oneTimeListen is remembered across recompositions and passed to
 * both the load call and every card.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.bluePrint.tools.getCodes
import tn.tnbac.bluePrint.tools.urlAllBriefTrio
import tn.tnbac.bluePrint.tools.repository.AllTrioBriefRepository
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModelFactory
import tn.tnbac.ui.theme.whiteBG
import tn.tnbac.ui.views.codeCard

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun facultiesForDiscScreen(navController: NavController, discId: Int?) {
    val fiche: Fiche = ficheFromPaper()
    // valueOf throws IllegalArgumentException when no entry named "Disc_<id>" exists, and a null
    // discId produces the name "Disc_null".
    val disp = Disp.valueOf("Disc_${discId}")
    // Cards appear in id order, so codes with ids 3, 1, 2 are shown as 1, 2, 3.
    val codesList = disp.getCodes().sortedBy { it.id }
    val oneTimeListen  = remember { mutableStateOf(true) }

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // viewModel() returns the model already held by the current owner, so the factory and
    // repository are used only when the model is first created.
    val viewModel: AllTrioBriefViewModel = viewModel(factory = AllTrioBriefViewModelFactory(AllTrioBriefRepository()))
    val url = urlAllBriefTrio(fiche.section)
    // Stays null until the LiveData first holds a value, which is why the lookup below uses ?.
    val allBriefs by viewModel.getAllTrioBriefData.observeAsState()

    // Everything inside lays out right to left, so start edges are on the right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteBG)
        ) {
            val (header, list) = createRefs()

            // This empty header box only anchors the top of the list.
            Box(modifier = Modifier
                .constrainAs(header) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
            LazyColumn(
                modifier = Modifier.constrainAs(list) {
                    top.linkTo(header.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // The list takes exactly the height between the header's bottom and the
                    // parent's bottom.
                    height = Dimension.fillToConstraints
                }
            ) {
                // Load the trio briefs of the user's section; cards fall back to a placeholder brief until they arrive
                coroutineScope.launch {
                    // This launch runs again each time the list content lambda is re-executed.
                    viewModel.getAllTrioBriefData(context, url, oneTimeListen)
                }
                items(codesList.size) { index ->
                    val code = codesList[index]
                    // Each brief is looked up by the code's id, and a code with no entry gets the
                    // fixed fallback TrioBrief.
                    codeCard(
                        code,
                        fiche,showIndex = false,0,oneTimeListen,
                        allBriefs?.get(codesList[index].id) ?: TrioBrief(99999, Section.L,0.0,99,0,99,0,99,0.0,99),
                        Modifier.animateItem(),navController)
                }
                // Leaves 64 dp of blank space after the last card.
                item { Spacer(modifier = Modifier.height(64.dp)) }
            }
        }
    }
}
