/*
 * Builds the profile screen from the stored user record: `profilScreen` reads it once, forces
 * right-to-left layout, and stacks a header over a tabbed pager. The header waits briefly, reads
 * the stored average and FG maps for the record's session, and animates both numbers up from zero.
 * The tab area picks its starting page from the previous back-stack route, then keeps the tab
 * selection and the pager page in step in both directions. The first pager page shows user info
 * and the second shows grades.
 */
package tn.tnbac.ui.screens.Profil

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.tajawal
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import io.paperdb.Paper
import kotlinx.coroutines.delay
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.marine

@Composable
fun profilScreen(navController: NavHostController) {
    // The record is read here and passed to both the header and the tabs; the header uses only its
    // session.
    val fiche = ficheFromPaper()
    // System back does not pop this screen; it pushes the Home route instead.
    BackHandler { navController.navigate(NavScreen.Home.route) }
    // Right-to-left makes "start" the right edge, so every start and end link below is mirrored.
    CompositionLocalProvider (LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout (
            modifier = Modifier
                .fillMaxSize()
                .background(marine)

        ) {
            ProfilScreenConstraints(fiche, navController)
        }
    }

}

@Composable
fun _pHeader(
    modifier: Modifier,
    fiche: Fiche,
) {
    val density = LocalDensity.current
    val session = fiche.session
    var moyenVisibility = remember { mutableStateOf(false) }
    var scoreVisibility = remember { mutableStateOf(false) }
    var limiterVisibility = remember { mutableStateOf(false) }
    // Both targets start at 0, so each number counts up from 0 once the stored value arrives.
    val moyenSate = remember { mutableStateOf(0f) }
    val scoreSate = remember { mutableStateOf(0f) }

    // `animateFloatAsState` moves toward a new target over several frames, so the header
    // recomposes with intermediate values.
    val moyen by animateFloatAsState(targetValue = moyenSate.value)
    val score by animateFloatAsState(targetValue = scoreSate.value)

    // Reveal the header parts, then load the stored average and score for this session
    LaunchedEffect(Unit) {
        // `LaunchedEffect(Unit)` runs once while this header stays in composition, so the values
        // are loaded about 1.1 s after it appears.
        delay(400)
        limiterVisibility.value=true
        moyenVisibility.value = true
        scoreVisibility.value = true
        delay(700)
        // A missing map or a session absent from it falls back to 0.0. For example, a stored map
        // holding 14.25 for this session sets the target to 14.25f, animated from 0.
        moyenSate.value= (Paper.book()
            .read<Map<Session,Double>>(PaperKey.Moyen.key)?.get(session) ?: 0.0).toFloat()
        // Same lookup as the average, under the FG key, with the same 0.0 fallback.
        scoreSate.value= (Paper.book()
            .read<Map<Session,Double>>(PaperKey.FG.key)?.get(session) ?: 0.0).toFloat()
    }


    CompositionLocalProvider (LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout  (
            modifier = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 120.dp)
        .background(marine)

        ) {
            // Receives the animated values, not the targets, so the texts change on every
            // animation frame.
            ProfilHeaderConstraints(moyen, score)
        }

    }


}
@Composable
fun _pTabs(
    modifier: Modifier,
    fiche: Fiche,
    navController: NavHostController
) {
    CompositionLocalProvider (LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Route of the screen below this one; `null` when nothing is under it, which gives page 0.
        val m = navController.previousBackStackEntry?.destination?.route
        // The count of 2 must match `tabTitles` and the two branches of the pager content.
        val state = rememberPagerState(initialPage = if (m == NavScreen.Profil.route) 1 else 0) { 2 }
        val scope = rememberCoroutineScope()
        // Starts at 0 even when the pager opens on page 1; the effect in `ProfilTabsConstraints`
        // corrects it after the first composition.
        val selectedTab = remember { mutableStateOf(0) }
        // Title order must follow page order: index 0 is the first page and index 1 the second.
        val tabTitles = listOf( "\u0627\u0644\u0645\u0639\u0637\u064a\u0627\u062a \u0627\u0644\u0634\u062e\u0635\u064a\u0651\u0629", "\u0627\u0644\u0623\u0639\u062f\u0627\u062f")
        ConstraintLayout (
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(marine)

        ) {
            ProfilTabsConstraints(
                tabTitles,
                state,
                selectedTab,
                scope,
                navController,
            )
        }

    }


}

// The header above the tabs; the tabs take the rest of the height.
@Composable
fun ConstraintLayoutScope.ProfilScreenConstraints(fiche: Fiche, navController: NavHostController) {
    val (header, tabs) = createRefs()
    // Only the top is linked, so the header's height comes from its content, at least 120 dp.
    _pHeader(Modifier.constrainAs(header) { top.linkTo(parent.top) }, fiche)
    _pTabs(Modifier.constrainAs(tabs) {
        top.linkTo(header.bottom)
        bottom.linkTo(parent.bottom)
        // `fillToConstraints` gives the tabs exactly the height between the header's bottom and
        // the parent's bottom.
        height = Dimension.fillToConstraints
    }, fiche, navController)
}

// The average and the FG of the session, each under its title, side by side.
@Composable
fun ConstraintLayoutScope.ProfilHeaderConstraints(moyen: Float, score: Float) {
    val (moyenTitle, moyenText, scoreTitle, scoreText) = createRefs()
    // Guideline at half the width; with right-to-left layout the average occupies the right half
    // and the FG the left.
    val center = createGuidelineFromStart(0.5f)
    Text("المعدل", Modifier.constrainAs(moyenTitle) {
        top.linkTo(parent.top, 16.dp); start.linkTo(parent.start); end.linkTo(center)
    }, color = amber, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal)
    Text(moyen.format(), Modifier.constrainAs(moyenText) {
        top.linkTo(moyenTitle.bottom); start.linkTo(parent.start); end.linkTo(center); bottom.linkTo(parent.bottom, 16.dp)
    }, color = Color.White, fontSize = 44.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal)
    Text("الصيغة الإجمالية", Modifier.constrainAs(scoreTitle) {
        top.linkTo(parent.top, 16.dp); start.linkTo(center); end.linkTo(parent.end)
    }, color = amber, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal)
    Text(score.format(), Modifier.constrainAs(scoreText) {
        top.linkTo(scoreTitle.bottom); start.linkTo(center); end.linkTo(parent.end); bottom.linkTo(parent.bottom, 16.dp)
    }, color = Color.White, fontSize = 44.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal)
}

// The tab row over a pager of the two tabs: personal data, then grades. A column, so that the pager
// takes the height left under the tab row.
@Composable
fun ConstraintLayoutScope.ProfilTabsConstraints(
    titles: List<String>, pagerState: PagerState, selectedTab: MutableState<Int>, coroutineScope: CoroutineScope,
    navController: NavHostController
) {
    val column = createRef()
    // Keyed on `currentPage`, so a swipe restarts this effect and copies the new page into the tab
    // selection.
    LaunchedEffect(pagerState.currentPage) { selectedTab.value = pagerState.currentPage }
    Column(Modifier.constrainAs(column) { top.linkTo(parent.top) }.fillMaxSize()) {
        // A tap sets the selection at once, then scrolls the pager in the remembered scope; the
        // effect above then writes the same index back.
        TabRow(selectedTabIndex = selectedTab.value, backgroundColor = marine, contentColor = amber) {
            titles.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTab.value == index,
                    onClick = {
                        selectedTab.value = index
                        coroutineScope.launch { pagerState.animateScrollToPage(index) }
                    },
                    text = { Text(title, fontFamily = tajawal, color = if (selectedTab.value == index) amber else Color.White) }
                )
            }
        }
        // `weight(1f)` gives the pager all the column height left under the tab row. The grades
        // page reads the record again through `ficheFromPaper` whenever it is composed.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            if (page == 0) userInfosScreen(navController) else notesInfosScreen(ficheFromPaper(), navController)
        }
    }
}
