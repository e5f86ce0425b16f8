package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.ui.theme.marine

@Composable
fun facultyDetails(navController: NavHostController  , faculty: Faculte){
    val fiche = ficheFromPaper()

    // Right-to-left direction mirrors the layout for the Arabic labels. Each nested composable
    // sets it again, so it still holds when that composable is used outside this screen.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(marine)
        ) {
            val(header,tabs) = createRefs()

            _dfHeader(Modifier.constrainAs(header) {
            }, faculty )

            _dfTabs(Modifier.constrainAs(tabs){
                // The tabs start directly below the header, so the header's height decides where
                // the tab area begins.
                top.linkTo(header.bottom )
                // The tab area's height comes from its constraints, not its content.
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
            val (ban,l,row2) = createRefs()


        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun _dfTabs(modifier: Modifier , faculty: Faculte , fiche : Fiche  , navController: NavHostController){
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        val state = rememberPagerState()
        val corutineScope = rememberCoroutineScope()
        // Starts at 0, the first tab, and survives recomposition.
        var selected = remember{
            mutableStateOf(0)
        }
        // List order fixes tab indices: the first label is index 0.
        val tabs = listOf("عن المؤسسة" , "التخصصات")



        ConstraintLayout(modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(marine)
        ) {
            val (tabRefs , hPager) = createRefs()




        }
    }
}
