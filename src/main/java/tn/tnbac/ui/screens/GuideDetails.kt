/*
 * Builds the details screen for one code: a header, a tab row over a five-page pager, and a home
 * button that floats over them, all laid out right-to-left. guideDetails resolves the code and the
 * fiche, then guideDetailsContent places _dgHeader, _dgTabs and gotoHomeBtn in one
 * ConstraintLayout. Inside the tabs, a PagerState and a selectedIndex state are kept in step in
 * both directions: tab taps scroll the pager, and page changes update the selection. The home
 * button shares its visibility state with gotoHomeBtnOnClick, which hides it first and navigates a
 * moment later.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.TabPosition
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.composed
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.screens.GuideDetails.capacitiesScreen
import tn.tnbac.ui.screens.GuideDetails.lastScoresScreen
import tn.tnbac.ui.screens.GuideDetails.scoreCalcScreen
import tn.tnbac.ui.screens.GuideDetails.seeMoreScreen
import tn.tnbac.ui.screens.GuideDetails.specsOthersScreen

@Composable
fun guideDetails(navController: NavHostController,codeId: Int) {
    val fiche = ficheFromPaper()
    // The enum-style lookup builds the entry name from the id, so codeId 12 looks up C_12.
    val code: Code = Code.valueOf("C_$codeId")

    // Under Rtl every start/end constraint and default alignment below is mirrored, so the home
    // button's end corner is the left side of the screen.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(marine)
        ) {
            guideDetailsContent(code,fiche,navController)
        }
    }
}

@Composable
fun _dgHeader(modifier: Modifier,code: Code){
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 200.dp)
                .background(marine)
        ) {
            dgHeaderContent(code)
        }
    }
}

@Composable
fun _dgTabs(modifier: Modifier,code: Code,fiche: Fiche,navController: NavHostController){
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Starts on page 0 with a page count of 5; this count must stay equal to the number of
        // titles and to the branches of the pager's when, or taps and pages stop matching.
        val pagerState = rememberPagerState(0) { 5 }
        val coroutineScope = rememberCoroutineScope()
        // Kept apart from pagerState so a tap can highlight its tab at once, before the animated
        // scroll reaches that page.
        val selectedIndex = remember { mutableStateOf(0) }
        val titles = listOf("الحِسبة", "السكورات", "طاقة الإستيعاب", "التخصصات","المؤسسة")
        // Fills the height its caller gives it, so that the pager under the tab row has room.
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(color = marine)
        ) {
            dgTabsContent(titles,pagerState,selectedIndex,coroutineScope,code,fiche,navController)
        }
    }
}

/**
 * Returns a composed modifier, so the animation state inside is remembered separately for each
 * element that uses it.
 */
fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition)
: Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "tabIndicatorOffset"
        value = currentTabPosition
    }
) {
    // Fixed width, whatever the width of the tab's title.
    val indicatorWidth = 32.dp

    // Center the fixed-width indicator under the current tab
    val currentTabWidth = currentTabPosition.width
    // For a tab with left 100.dp and width 120.dp the indicator starts at 100 + 60 - 16 = 144.dp,
    // so its 32.dp span is centred at 160.dp.
    val indicatorOffset = currentTabPosition.left + (currentTabWidth / 2) - (indicatorWidth / 2)

    // Each new target re-runs the 1000 ms tween from the current position, so a fast second tap
    // redirects the indicator mid-slide instead of jumping.
    val indicatorOffsetAnimation by animateDpAsState(
        targetValue = indicatorOffset,
        animationSpec = tween(
            durationMillis = 1_000,
            easing = FastOutSlowInEasing
        )
    )

    // Spreads across the row, pins the content to the bottom start, then shifts it by the animated
    // offset and narrows it to the indicator width.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffsetAnimation)
        .width(indicatorWidth)
}

@Composable
fun gotoHomeBtn(modifier: Modifier,bgColor: Color = amber,navController: NavHostController){
    // Holds the screen Density, used only to turn 40.dp into pixels for the slide offsets.
    val scope = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    val scrollState = remember{ mutableStateOf(false) }
    // Keyed on Unit, so it runs once each time the button enters composition; the button appears
    // 1500 ms after the screen opens.
    LaunchedEffect(Unit) {
        delay(1500)
        scrollState.value=true
    }
    Box(
        modifier = modifier
            .wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        // Enters by sliding up from 40.dp below while fading in from 0.3 alpha; exits by sliding
        // down, shrinking and fading out fully.
        AnimatedVisibility(
            visible = scrollState.value,
            enter = slideInVertically(
                initialOffsetY = { with(scope) { 40.dp.roundToPx() } },
            ) + fadeIn(
                initialAlpha = 0.3f
            ),
            exit = slideOutVertically(
                targetOffsetY = { with(scope) { 40.dp.roundToPx() } },
            ) + shrinkVertically() + fadeOut(targetAlpha = 0f)
        ) {
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .background(bgColor)
                    .clickable { gotoHomeBtnOnClick(coroutineScope,scrollState,navController) },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    modifier = Modifier.size(30.dp),
                    imageVector = Icons.Default.Home,
                    contentDescription = "scroll",
                    tint = Color.White
                )
            }
        }
    }
}

// The header on top, the tabs filling the rest, and the home button over the bottom end corner.
@Composable
fun ConstraintLayoutScope.guideDetailsContent(code: Code, fiche: Fiche, navController: NavHostController) {
    // Three references, one for each child placed below.
    val (header, tabs, homeBtn) = createRefs()
    _dgHeader(Modifier.constrainAs(header) { top.linkTo(parent.top) }, code)
    _dgTabs(Modifier.constrainAs(tabs) {
        top.linkTo(header.bottom)
        bottom.linkTo(parent.bottom)
        // With the top linked to the header and the bottom linked to the parent, the tabs get
        // exactly the height left under the header.
        height = Dimension.fillToConstraints
    }, code, fiche, navController)
    gotoHomeBtn(Modifier.constrainAs(homeBtn) {
        bottom.linkTo(parent.bottom, 24.dp)
        end.linkTo(parent.end, 24.dp)
    }, navController = navController)
}

/**
 * Passes this layout scope, 0, an empty lambda and the code to GuideDetailsHeaderConstraints, then
 * invokes the returned value at once to emit the header.
 */
@Composable
fun ConstraintLayoutScope.dgHeaderContent(code: Code) = GuideDetailsHeaderConstraints(this, 0, {}, code)()

// The tab row over a pager of the five tabs; a tap on a title scrolls the pager, a swipe moves the indicator.
@Composable
fun ConstraintLayoutScope.dgTabsContent(
    titles: List<String>, pagerState: PagerState, selectedIndex: MutableState<Int>, coroutineScope: CoroutineScope,
    code: Code, fiche: Fiche, navController: NavHostController
) {
    val tabs = createRef()
    // Re-runs on every change of the current page, so a swipe also moves the tab selection; after
    // a tap it writes back the index the tap already set.
    LaunchedEffect(pagerState.currentPage) { selectedIndex.value = pagerState.currentPage }
    Column(Modifier.constrainAs(tabs) {
        // The scope from constrainAs is handed to GuideDetailsTabsConstraint first, then the
        // bottom link and fill height are added here.
        GuideDetailsTabsConstraint(this)
        bottom.linkTo(parent.bottom)
        height = Dimension.fillToConstraints
    }) {
        ScrollableTabRow(
            selectedTabIndex = selectedIndex.value,
            backgroundColor = marine,
            edgePadding = 0.dp,
            indicator = { GuideDetailsTabIndicator(selectedIndex)(it) },
            divider = {}
        ) {
            titles.forEachIndexed { index, title ->
                Tab(
                    selected = selectedIndex.value == index,
                    onClick = {
                        selectedIndex.value = index
                        coroutineScope.launch { pagerState.animateScrollToPage(index) }
                    },
                    text = { Text(title, fontFamily = tajawal, color = if (selectedIndex.value == index) amber else Color.White) }
                )
            }
        }
        // weight(1f) gives the pager all of the Column's height left below the tab row.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            when (page) {
                0 -> scoreCalcScreen(code, fiche, navController)
                1 -> lastScoresScreen(code, fiche, navController)
                2 -> capacitiesScreen(code, fiche, navController)
                // This page and the last one take no fiche argument order of the others; the else
                // branch covers page 4 and any index past it.
                3 -> specsOthersScreen(code, navController)
                else -> seeMoreScreen(code, navController, fiche)
            }
        }
    }
}

// Hides the button, then goes home once it has slid out.
fun gotoHomeBtnOnClick(coroutineScope: CoroutineScope, visible: MutableState<Boolean>, navController: NavHostController) {
    // Setting this to false starts the AnimatedVisibility exit in gotoHomeBtn.
    visible.value = false
    coroutineScope.launch {
        // The 300 ms wait lets the exit animation play before the navigation call replaces the
        // screen.
        delay(300)
        navController.navigate(NavScreen.Home.route)
    }
}
