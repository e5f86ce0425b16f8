/*
 * Builds a right-to-left list of capacity figures for one code and the fiche's section. It creates
 * two view models, one for archived capacities and one for remaining capacities, and derives each
 * one's URL from the code and section. It observes their LiveData as Compose state and passes the
 * models, URLs, states and context to capacitiesScreenItems, which fills the list. StatText draws
 * one short value in a white card, colored by whether its section number equals allSec.
 */
package tn.tnbac.ui.screens.GuideDetails

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.Section.*
import tn.tnbac.bluePrint.tools.repository.ArchiveCapacitiesRepository
import tn.tnbac.bluePrint.tools.repository.ArchiveDispCapsRepository
import tn.tnbac.bluePrint.tools.urlCodeArchiveCapacities
import tn.tnbac.bluePrint.tools.urlCodeArchiveDispCaps
import tn.tnbac.bluePrint.tools.viewModel.ArchiveCapacitiesViewModel
import tn.tnbac.bluePrint.tools.viewModel.ArchiveCapacitiesViewModelFactory
import tn.tnbac.bluePrint.tools.viewModel.ArchiveDispCapsViewModel
import tn.tnbac.bluePrint.tools.viewModel.ArchiveDispCapsViewModelFactory
import tn.tnbac.ui.theme.Typography
import tn.tnbac.ui.theme.leaderTitle
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.sideTitle

// Demo capacities per year and section
val capacities_demo = mapOf(
    19 to mapOf(L to 87 , M to 3 , SE to 3 , E to 34 , ST to 1 , SI to 1, SP to 1),
    20 to mapOf(L to 89 , M to 4 , SE to 6 , E to 34 , ST to 1 , SI to 1, SP to 1),
    21 to mapOf(L to 0 , M to 0 , SE to 0 , E to 0 , ST to 0 , SI to 0, SP to 1)
)



/**
 * Entry composable for the capacities screen; it only prepares inputs and delegates all row
 * content to capacitiesScreenItems.
 */
@Composable
fun capacitiesScreen(
    code: Code,
    fiche : Fiche,
    navController: NavHostController
) {
    val section = fiche.section
    // Nothing in this function reassigns this value before it is passed on to
    // capacitiesScreenItems.
    var cpYear: Int? = 99

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recompositions
    // reuse the same model and the factory is used only when none exists yet.
    val viewModelCapacities: ArchiveCapacitiesViewModel =
        viewModel(factory = ArchiveCapacitiesViewModelFactory(ArchiveCapacitiesRepository()))
    val viewModelRemCp: ArchiveDispCapsViewModel =
        viewModel(factory = ArchiveDispCapsViewModelFactory(ArchiveDispCapsRepository()))

    val capacitiesUrl = urlCodeArchiveCapacities(code, fiche.section)
    // The Disp constant name comes from the last three decimal digits of the code id: an id of
    // 12345 gives 345 and the name "Disc_345". valueOf throws IllegalArgumentException when no
    // constant has that name.
    val remcpurl = urlCodeArchiveDispCaps(Disp.valueOf("Disc_" + (code.id%1000)), fiche.section)

    // observeAsState yields null until the LiveData emits, then recomposes this screen on each new
    // value.
    val capacitiesData = viewModelCapacities.getArchiveCapacitiesData.observeAsState()
    val RemCpData = viewModelRemCp.getArchiveDispCapsData.observeAsState()
    // Every child lays out right to left.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl,
    ) {
        // Padding comes before background in the chain, so the 250dp bottom gap is left outside
        // the marine fill.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 250.dp)
                .background(marine)
        ) {
            capacitiesScreenItems(
                scope,
                viewModelCapacities,
                capacitiesData,
                viewModelRemCp,
                capacitiesUrl,
                remcpurl,
                RemCpData,
                code,
                section,
                cpYear,
                context,
                navController
            )
        }
    }
}



@Composable
fun archiveRemPlItem24(
    year: Int,
    sectionRem: Int,
    allRem: Int,
    modifier: Modifier
) {
    // Draws a fixed 80dp white rounded card with empty content, and none of the function's
    // parameters are read.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        shape = RoundedCornerShape(15.dp),// card corner radius
        backgroundColor = Color.White,
        content = {})

}

@Composable
private fun StatText(
    stat: String? = "...",
    modifier: Modifier,
    section: Int,
    allSec: Int
) {
    // An exact match picks leaderTitle: section 5 with allSec 5 uses leaderTitle, and section 3
    // with allSec 5 uses sideTitle.
    val col = if (section == allSec) leaderTitle else sideTitle
    // The caller's modifier is extended here, so its size settings apply first and the 2dp padding
    // is added after them.
    Card(
        modifier = modifier
            .padding(2.dp)
            .fillMaxWidth(0f),
        shape = RoundedCornerShape(8.dp),
        border = null,
        backgroundColor = Color.White,
        elevation = 0.dp
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Values under four characters are shown, and longer ones become "N/A": "87" shows as
            // is, "1234" shows "N/A". A null stat makes the !! throw.
            Text(
                text = if (stat?.length!! < 4) stat else "N/A",
                textAlign = TextAlign.Center,
                style = Typography.h1,
                color = col,
                fontSize = 23.sp
            )
        }
    }
}
