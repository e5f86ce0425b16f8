/*
 * Shows one faculty's detail screen: a header with its Arabic name, badge and governorate, above a
 * two-tab pager. facultyDetails calls ficheFromPaper and passes that Fiche, with the faculty and
 * nav controller, to _dfTabs, which gives the Fiche to the programmes page only. Each of the three
 * composables sets right-to-left layout itself, so the header and tabs keep that direction even
 * when used on their own. The tab row and pager share one PagerState, so tapping a tab scrolls the
 * pager and swiping moves the tab highlight.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

@Composable
fun facultyDetails(navController: NavHostController  , faculty: Faculte){
    // The fiche is not wrapped in remember, so ficheFromPaper runs again on every recomposition of
    // this screen.
    val fiche = ficheFromPaper()

    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(marine)
        ) {
            // The header's constraint block is empty, so it keeps the layout's default top
            // placement; the tabs are tied below it and down to the parent's bottom with
            // fillToConstraints, so the pager gets whatever height the header leaves.
            val(header,tabs) = createRefs()

            _dfHeader(Modifier.constrainAs(header) {
            }, faculty )

            _dfTabs(Modifier.constrainAs(tabs){
                top.linkTo(header.bottom )
                bottom.linkTo(parent.bottom)
                height= Dimension.fillToConstraints
            }, faculty , fiche , navController)

        }
    }
}

@Composable
fun _dfHeader(modifier: Modifier , faculty: Faculte){
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 200.dp)
                .background(marine)
        ) {
            // Refs for the name, badge box and governorate row; each is placed by a
            // DfHeader...Constraints helper that receives the shared centre guideline.
            val (ban,l,row2) = createRefs()
            // The header's vertical centre line
            val vertical = createGuidelineFromStart(0.5f)
            Text(
                text = faculty.ar,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .constrainAs(ban, DfHeaderVerticalConstraints(vertical)),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp
            )
            // The abrev badge on one side of the centre line, the governorate on the other
            Box(modifier = Modifier.constrainAs(l, DfHeaderBottomConstraints(vertical))) {
                // DfHeaderFacultyBadge(faculty) returns a value that is invoked at once as
                // composable content, so the badge is rebuilt from the faculty whenever this box
                // composes.
                DfHeaderFacultyBadge(faculty)()
            }
            Row(
                modifier = Modifier.constrainAs(row2, DfHeaderEndConstraints(vertical)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed 15.dp box bounds the icon content shown before the governorate name.
                Box(modifier = Modifier.size(15.dp)) { ComposableSingletonsFacultyDetails.lambda_2() }
                Text(
                    text = faculty.governorat.ar,
                    modifier = Modifier.padding(start = 4.dp),
                    color = amber,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun _dfTabs(modifier: Modifier , faculty: Faculte , fiche : Fiche  , navController: NavHostController){
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Titles are in page order: index 0 is the institution page and index 1 the programmes
        // page, matching the pager's branch below.
        val tabs = listOf("عن المؤسسة" , "التخصصات")
        // The page count comes from tabs.size, so adding a title adds a page; the pager renders
        // facultySpecsScreen for every index other than 0.
        val state = rememberPagerState { tabs.size }
        val corutineScope = rememberCoroutineScope()
        var selected = remember{
            mutableStateOf(0)
        }

        ConstraintLayout(modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(marine)
        ) {
            val (tabRefs , hPager) = createRefs()
            // selectedTabIndex reads state.currentPage rather than selected, so the highlight
            // follows the pager whether the page changed by a tap or a swipe.
            TabRow(
                selectedTabIndex = state.currentPage,
                modifier = Modifier.constrainAs(tabRefs) { top.linkTo(parent.top) },
                backgroundColor = marine,
                contentColor = Color.White,
                divider = ComposableSingletonsFacultyDetails.lambda_3
            ) {
                // animateScrollToPage is a suspend call, so onClick starts it in the remembered
                // coroutine scope; tapping index 1 while on page 0 animates to the programmes
                // page, and currentPage then becomes 1, which moves the tab highlight.
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = state.currentPage == index,
                        onClick = {
                            selected.value = index
                            corutineScope.launch { state.animateScrollToPage(index) }
                        },
                        text = {
                            Text(text = title, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal)
                        }
                    )
                }
            }
            // The first page is about the institution, the second its programmes
            HorizontalPager(
                state = state,
                modifier = Modifier.constrainAs(hPager) { top.linkTo(tabRefs.bottom) }
            ) { page ->
                if (page == 0) aboutFacultyScreen(faculty, navController)
                else facultySpecsScreen(faculty, fiche, navController)
            }
        }
    }
}
