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

    // A new factory is built on every recomposition, but viewModel() returns the instance already
    // stored for this owner and uses the factory only on first creation.
    val factory = FaculteInfosViewModelFactory(FaculteInfosRepository())
    val model: FaculteInfosViewModel = viewModel(factory = factory)
    val url = urlGetFacultyInfos(faculty)
    val facultyInfo = model.getFacInfosData.observeAsState()
    // Reading .value of this state during composition makes the items recompose when the loading
    // flag changes.
    val isInfosLoaded: MutableState<Boolean> = model.isLoading()

    // Within this provider every "start" constraint and padding below resolves to the right edge,
    // and "end" to the left.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl,
    ) {
        // Padding comes before background, so the 250dp bottom band is left outside the marine
        // fill.
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 250.dp)
            .background(marine)) {
            // The same model, its observed state and its loading flag are passed down, so the
            // items below read the same data.
            aboutFacultyScreenContent(coroutineScope = coroutineScope, model = model, context = context, url = url, navController = navController, faculty = faculty, facultyInfo = facultyInfo, isInfosLoaded = isInfosLoaded)
        }
    }
}

@Composable
fun contactItem(faculty: Faculte, facultyInfo: State<FaculteInfos?>, isInfosLoaded: MutableState<Boolean>) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    val factory = LogoLoaderViewModelFactory(LogoLoaderRepository())
    val model: LogoLoaderViewModel = viewModel(factory = factory)
    val url = urlInstitutLogo(faculty)
    val logo = model.getLogoLoaderData.observeAsState()
    val isLogoLoaded: MutableState<Boolean> = model.isLoading()

    // Invisible list, only used to start loading the logo
    LazyColumn(modifier = Modifier.size(0.dp)) {
        // This runs whenever the list's content lambda is executed, and each execution launches
        // another load into the shared model.
        coroutineScope.launch {
            loadContactLogo(model, context, url)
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
        val (topRow, card) = createRefs()
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(card) {
                    // The tab is 40dp tall and raised 20dp above the card's top, so 20dp shows
                    // above the card. Because the card is declared later and drawn on top, it
                    // covers the lower 20dp.
                    top.linkTo(topRow.top, margin = (-20).dp)
                    // 24dp in from the start edge, which is the right edge under the RTL provider.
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
                val (icon, infos, logoRef, link) = createRefs()
                Card(
                    modifier = Modifier.size(50.dp).constrainAs(icon) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                    shape = RoundedCornerShape(15.dp),
                    backgroundColor = amber
                ) {

                }
                Column(modifier = Modifier.constrainAs(infos) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The negative margin pulls the text 15dp back into the 50dp icon box, so the
                    // two overlap.
                    start.linkTo(icon.end, margin = (-15).dp)
                }, verticalArrangement = Arrangement.Center) {
                    facInfosText(text = stringResource(id = R.string.faculty_phone_number), fontSize = 18.sp, textColor = amber)
                    facInfosText(text = stringResource(id = R.string.facultyPhoneNumber), fontSize = 14.sp, textColor = Color.White)
                }
                // The logo is read only while the flag is true. The !! relies on the model having
                // set the logo by the time the flag becomes true.
                if (isLogoLoaded.value) {
                    // At size 0dp the image takes no layout space.
                    Image(modifier = Modifier
                        .size(0.dp)
                        .constrainAs(logoRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        },
                        bitmap = logo.value!!.asImageBitmap(),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        alignment = Alignment.BottomCenter,
                        alpha = 0.3f
                    )
                }
                // The !! on the info below relies on the same ordering: the info is set before the
                // flag turns true.
                if (isInfosLoaded.value) {
                    facInfosText(
                        modifier = Modifier
                            .constrainAs(link) {
                                // Sits below the phone column and lines up with the icon's end
                                // edge, without the -15dp overlap the column uses.
                                top.linkTo(infos.bottom)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(icon.end)
                            },
                        text = facultyInfo.value!!.faculteUrl,
                        fontSize = 12.sp,
                        textColor = amber,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        }
    }
}

@Composable
fun socialMediaItem(faculty: Faculte, facultyInfo: State<FaculteInfos?>, isInfosLoaded: MutableState<Boolean>) {
    val context = LocalContext.current
    // The value is read once per composition. The !! below is reached only when isInfosLoaded is
    // true.
    val infos = facultyInfo.value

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
                    // Same tab as in contactItem: 40dp tall, raised 20dp, with its lower half
                    // covered by the card declared after it.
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
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = 24.dp,
                        vertical = 16.dp
                    )
            ) {
                val (facebook, user) = createRefs()
                Image(
                    modifier = Modifier.constrainAs(facebook) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                    painter = painterResource(id = R.drawable.fbu),
                    contentDescription = null
                )
                if (isInfosLoaded.value) {
                    facInfosText(
                        modifier = Modifier
                            .constrainAs(user) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                // The handle text is placed after the Facebook image, toward the
                                // left under RTL.
                                start.linkTo(facebook.end)
                            },
                        text = infos!!.pages[0].social,
                        fontSize = 16.sp,
                        textColor = Color.White,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        }
    }
}
