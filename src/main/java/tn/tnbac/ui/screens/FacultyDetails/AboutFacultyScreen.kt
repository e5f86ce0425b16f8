/*
 * Builds a faculty details screen with Jetpack Compose. aboutFacultyScreen gets a
 * FaculteInfosViewModel, observes its infos starting from facultyInfosEmpty, and passes that
 * State, the model's loaded flag, a coroutine scope and the faculty's infos URL to
 * AboutFacultyLazyListContent, which fills a right-to-left list. contactItem and socialMediaItem
 * take the same State and flag, so they redraw when the infos arrive. contactItem also starts
 * loading the institute logo through a LogoLoaderViewModel. Both items draw an amber tab card that
 * peeks 20 dp above a white or marine content card.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import tn.tnbac.LogoLoaderViewModelFactory
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.interObjs.FaculteInfos
import tn.tnbac.bluePrint.interObjs.facultyInfosEmpty
import tn.tnbac.bluePrint.tools.repository.FaculteInfosRepository
import tn.tnbac.bluePrint.tools.repository.LogoLoaderRepository
import tn.tnbac.bluePrint.tools.urlGetFacultyInfos
import tn.tnbac.bluePrint.tools.urlInstitutLogo
import tn.tnbac.bluePrint.tools.viewModel.FaculteInfosViewModel
import tn.tnbac.bluePrint.tools.viewModel.FaculteInfosViewModelFactory
import tn.tnbac.bluePrint.tools.viewModel.LogoLoaderViewModel
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine

@Composable
fun aboutFacultyScreen(faculty: Faculte, navController: NavHostController) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The factory is rebuilt on every composition, but viewModel() returns the model already
    // stored for the current owner and only uses the factory when it first creates one.
    val factory = FaculteInfosViewModelFactory(FaculteInfosRepository())
    val model: FaculteInfosViewModel = viewModel(factory = factory)
    val url = urlGetFacultyInfos(faculty)
    // Until the LiveData emits, the State holds facultyInfosEmpty, so children get a non-null
    // placeholder on the first frame.
    val facultyInfo = model.getFacInfosData.observeAsState(facultyInfosEmpty)
    // The flag is a MutableState owned by the model, so every child handed it reads the same
    // loading status.
    val isInfosLoaded: MutableState<Boolean> = model.isLoaded

    // Every child is laid out right to left, so "start" constraints and paddings below resolve to
    // the right edge.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl,
    ) {
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 250.dp)
            .background(marine)) {
            // The call returns a function that is applied to this LazyListScope, so the content
            // adds its items straight into this list.
            AboutFacultyLazyListContent(coroutineScope, model, context, url, navController, faculty, facultyInfo, isInfosLoaded)(this)
        }
    }
}

@Composable
fun contactItem(faculty: Faculte, facultyInfo: State<FaculteInfos?>, isInfosLoaded: MutableState<Boolean>) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    val factory = LogoLoaderViewModelFactory(LogoLoaderRepository())
    // The logo model is stored per owner like the infos model, so its getLogoLoaderData and
    // isLoaded survive recomposition.
    val model: LogoLoaderViewModel = viewModel(factory = factory)
    val url = urlInstitutLogo(faculty)
    val logo = model.getLogoLoaderData.observeAsState()
    val isLogoLoaded: MutableState<Boolean> = model.isLoaded

    // Invisible list, only used to start loading the logo
    LazyColumn(modifier = Modifier.size(0.dp)) {
        // The job runs in this composable's remembered scope, so it is cancelled when contactItem
        // leaves the composition.
        coroutineScope.launch {
            ContactLogoLoadAction(model, context, url).load()
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .animateContentSize()
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 8.dp
            )
    ) {
        // topRow is the main white card, and card is the amber tab drawn behind it.
        val (topRow, card) = createRefs()
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(card) {
                    // The tab is 40 dp tall and starts 20 dp above the main card's top. The main
                    // card is declared later and paints over the lower 20 dp, so only the upper 20
                    // dp shows as a tab.
                    top.linkTo(topRow.top, margin = (-20).dp)
                    // Under the RTL direction set by the screen, this puts the tab 24 dp in from
                    // the right edge.
                    start.linkTo(parent.start, margin = 24.dp)
                },
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            backgroundColor = amber,
            border = BorderStroke(width = 2.dp, color = amber)
        ) {

        }
        // It is declared after the tab so it is drawn on top of it.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .animateContentSize()
                .constrainAs(topRow) {
                    top.linkTo(parent.top)
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = Color.White
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = 24.dp,
                        vertical = 16.dp
                    )
            ) {
                // The layout gets this ConstraintLayoutScope along with both loading flags, the
                // observed logo and the infos. The returned function is invoked at once to emit
                // the content.
                ContactItemLayout(this, 0, {}, isLogoLoaded, isInfosLoaded, logo, faculty, facultyInfo, context)()
            }
        }
    }
}

@Composable
fun socialMediaItem(faculty: Faculte, facultyInfo: State<FaculteInfos?>, isInfosLoaded: MutableState<Boolean>) {
    val context = LocalContext.current
    // The value is read once per composition. The screen observes the infos from an empty start
    // value, so the !! below always holds.
    val infos = facultyInfo.value

    // Same tab-and-card arrangement as contactItem, but with a marine content card and no logo
    // loading.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .animateContentSize()
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 8.dp
            )
    ) {
        val (topRow, card) = createRefs()
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(card) {
                    top.linkTo(topRow.top, margin = (-20).dp)
                    start.linkTo(parent.start, margin = 24.dp)
                },
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            backgroundColor = amber,
            border = BorderStroke(width = 2.dp, color = amber)
        ) {

        }
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .animateContentSize()
                .constrainAs(topRow) {
                    top.linkTo(parent.top)
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = marine
        ) {
            // The content receives the plain value read above rather than the State. Because
            // socialMediaItem itself reads the State, a new infos value recomposes this whole
            // item.
            SocialMediaItemContent(isInfosLoaded, infos!!, faculty, context)
        }
    }
}
