/*
 * Shows one Code as a right-to-left scrolling screen with two tabbed sections: the specialities
 * that specialities(code) returns, and a discipline section whose button navigates to that
 * discipline's faculties route. specsOthersScreen stacks both sections in a LazyColumn. specsItem
 * and seeMore_DiscItem build the same layout: an amber tab sitting above a marine body card inside
 * a ConstraintLayout. specArFrItem draws each speciality row in the first section. Navigation uses
 * only the NavHostController passed down from the caller.
 */
package tn.tnbac.ui.screens.GuideDetails

import tn.tnbac.ui.navigations.NavScreen
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Specialites
import tn.tnbac.bluePrint.fromBook.specialities
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine

@Composable
fun specsOthersScreen(
    code: Code,
    navController: NavHostController,
) {
        // Inside this provider, start-linked constraints resolve to the right edge, so each amber
        // tab and each row's text align to the right.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(marine)
            ) {
                // Only two fixed items exist, so the whole specialities list is composed inside
                // this one item rather than lazily, row by row.
                item {
                    specsItem(code = code)
                }
                item {
                    seeMore_DiscItem(code = code, navController = navController)
                }
            }
        }

}
/////////////////////// specialities screen //////////////////////
            ////////////// specialities Cards ////////////
@Composable
fun specsItem(code: Code) {
    // The list is fetched again on every recomposition because nothing remembers it; an empty list
    // leaves the body card with no rows under its tab.
    val specsList = specialities(code = code)
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp)
    ){
        // Despite its name, discipline_Card is the reference for the header tab in both sections.
        val (body_Card,discipline_Card)  = createRefs()

        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(discipline_Card) {
                    // header tab sits on top of the body card
                    bottom.linkTo(body_Card.top)
                    // The tab's bottom sits on the body's top edge, which lies 40dp below the
                    // parent's top. Because the tab is also 40dp tall, it fills that gap exactly,
                    // from 0dp to 40dp.
                    start.linkTo(body_Card.start)
                },
            shape = RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp),
            backgroundColor = amber
        ) {
            Text(
                text = "Spécialités",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = marine
            )
        }
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(body_Card) {
                    // This 40dp margin is the space the tab occupies, so changing the tab height
                    // without changing this margin would shift or overlap the tab.
                    top.linkTo(parent.top, margin = 40.dp)
                    // The card has no width modifier, so linking both edges centres it at its own
                    // wrapped width. It spans the full width only when its content fills it.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = marine,
            elevation = 0.dp
        ) {
            Column {
                specsList.forEach { spec ->
                    specArFrItem(spec = spec)
                }
            }
        }
    }
}
            ///////////////////// discipline Cards ///////////////////
@Composable
fun seeMore_DiscItem(code: Code, navController: NavHostController) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp)
    ){
        // The layout mirrors specsItem, with the same 40dp tab height and 40dp body margin.
        val (body_Card,discipline_Card)  = createRefs()

        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(discipline_Card) {
                    // header tab sits on top of the body card
                    bottom.linkTo(body_Card.top)
                    start.linkTo(body_Card.start)
                },
            shape = RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp),
            backgroundColor = amber
        ) {
            Text(
                text = "Disciplines",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = marine
            )
        }
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(body_Card) {
                    top.linkTo(parent.top, margin = 40.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = marine,
            elevation = 0.dp
        ) {
            // The button builds the route from NavScreen.FacultiesForDisc.route, a slash and
            // code.disp.id; with an id of 7 the path ends in "/7". The call resolves only if the
            // graph declares a destination with that argument pattern.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // The discipline's institutes (the route DisciplineCard opens for a discipline).
                TextButton(onClick = { navController.navigate(NavScreen.FacultiesForDisc.route + "/" + code.disp.id) }) {
                    // White text keeps the link readable on the marine card background.
                    Text(text = "Voir plus", color = Color.White)
                }
            }
        }
    }
}
////////////////////// SpecialitesFr_Ar ///////////////////
@Composable
fun specArFrItem(spec: Specialites) {
                // Each row is a white card with 4dp padding, so the marine body shows through as a
                // border between rows.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(4.dp),
                    shape = RoundedCornerShape(15.dp),
                    backgroundColor = Color.White
                ) {
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ){
                        val specText = createRef()
                        // The row shows whatever Specialites.toString returns, so the displayed
                        // wording depends on that class.
                        Text(
                            text = spec.toString(),
                            modifier = Modifier.constrainAs(specText) {
                                // The start margin is 8dp; with the top and bottom links below,
                                // the row height comes to the text height plus 16dp, with the text
                                // centred vertically.
                                start.linkTo(parent.start, margin = 8.dp)
                                top.linkTo(parent.top, margin = 8.dp)
                                bottom.linkTo(parent.bottom, margin = 8.dp)
                            },
                            color = marine
                        )
                    }
                }

}
