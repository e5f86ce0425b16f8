/*
 * Shows the bookmarked programmes as a right-to-left screen with a rounded title header, a
 * scrolling list of code cards below it and a scroll button pinned to a bottom corner.
 * seeLaterScreen reads the user fiche and the saved archive map, then hands both to
 * SeeLaterContent inside a ConstraintLayout. seeLaterItems turns the map's values into one list
 * item each. The same LazyListState drives both the list and the scroll button.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavHostController
import io.paperdb.Paper
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.whiteBG
import tn.tnbac.ui.views.codeCardLocal

/**
 * The archive screen: the programmes bookmarked from the programme details (Paper Archive, keyed by
 * code id), each opening its details.
 */
@Composable
fun seeLaterScreen(navController: NavHostController) {
    val fiche = ficheFromPaper()
    // A missing archive entry falls back to an empty map, so the list simply renders no items. The
    // read sits in the composable body without remember, so it runs again on each recomposition.
    val archive = Paper.book().read<Map<Int, CodeCardData>>(PaperKey.Archive.key) ?: emptyMap()
    // Forcing Rtl mirrors every start and end constraint below, so start means the right edge and
    // end means the left edge.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(modifier = Modifier.fillMaxSize().background(whiteBG)) {
            // SeeLaterContent has a ConstraintLayoutScope receiver, so it can only be called from
            // inside a ConstraintLayout block like this one.
            SeeLaterContent(archive, fiche, navController)
        }
    }
}

/** One code card per bookmarked programme. */
fun seeLaterItems(archive: Map<Int, CodeCardData>, fiche: Fiche, navController: NavHostController): LazyListScope.() -> Unit = {
    items(archive.values.toList()) { codeCardLocal(it, fiche, modifier = Modifier, navController = navController) }
}

@Composable
fun ConstraintLayoutScope.SeeLaterContent(
    archive: Map<Int, CodeCardData>,
    fiche: Fiche,
    navController: NavHostController
) {
        run {
            // These three references tie the header, the list and the button to the constrainAs
            // calls that place them.
            val (box, colum, scrollBtn) = createRefs()

            // Header
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(75.dp)
                    .clip(RoundedCornerShape(bottomStart = 15.dp, bottomEnd = 15.dp))
                    .background(marine)
                    .constrainAs(box) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The box is linked on both sides, so fillToConstraints stretches it
                        // across the full width between the parent edges.
                        width = Dimension.fillToConstraints
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = "الأرشيف",
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
            }

            // Archived items
            val listState = rememberLazyListState()
            // Keying remember on box keeps the same constraint lambda across recompositions while
            // the header reference is unchanged. Only the top is linked, so fillMaxHeight alone
            // sets the list's height.
            val listConstraints: ConstrainScope.() -> Unit = remember(box) {
                { top.linkTo(box.bottom) }
            }
            // The list's items are the values of the archive map, shown in the map's iteration
            // order. Tapping a card navigates through the passed controller.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .constrainAs(colum, listConstraints),
                state = listState,
                content = seeLaterItems(archive, fiche, navController)
            )

            // Scroll to top
            ScrolltoTopBtn(
                Modifier.constrainAs(scrollBtn) {
                    // Because of the Rtl provider, linking to the end places the button at the
                    // bottom-left corner, drawn over the list.
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
                listState,
                amber
            )
        }
}
