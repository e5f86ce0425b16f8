/*
 * Builds the closing page of the intro pager: a right-to-left ConstraintLayout with a
 * page-dependent title on top and a LazyColumn of summary rows below it, ending in a card that
 * finishes the intro. The rows get the Fiche read from Paper, plus one shared coroutine scope, one
 * interaction source and the pager state as arguments. Tapping the finish card stores the
 * first-time flag in Paper and then navigates to the home route.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavHostController
import io.paperdb.Paper
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.marine

/**
 * The opt-in is needed because PagerState comes from the experimental pager API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun conclusionScreen(
    pagerState: PagerState, userFiche: MutableState<Fiche>, navController: NavHostController
) {
    // This is read from Paper storage each time the function composes, since the call is not
    // wrapped in remember, and every row below gets this copy.
    val fiche = ficheFromPaper()

    val scope = rememberCoroutineScope()
    // One interaction source is shared by the rows and the finish card; with indication = null the
    // card shows no ripple when pressed.
    val source = remember { MutableInteractionSource() }
    // This stays a Dp for the title and for the average and last items; the middle rows get its
    // raw Float, 170f, through .value.
    val constrainWidth = 170.dp



    // Everything inside is laid out right to left, so start is the right edge and end is the left
    // edge for the title margins.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The 200 dp bottom padding shrinks the area the layout fills, so the list ends 200 dp
        // above the bottom edge.
        ConstraintLayout(Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(bottom = 200.dp)) {


            val (title, list) = createRefs()
            val constrainTopToParent: ConstrainScope.() -> Unit = {
                top.linkTo(title.bottom)
            }

            LazyColumn(
                modifier = Modifier
                    .constrainAs(list, constrainTopToParent)
                    .fillMaxWidth()
            ) {
                // The summary: each row taps back to the page that asked it.
                item { ConclusionTitleItem(source, scope, pagerState, constrainWidth, fiche) }
                item { ConclusionItemHeader(fiche, constrainWidth.value, pagerState, scope, source) }
                item { ConclusionScreenClickableItem(source, scope, pagerState, constrainWidth.value, fiche) }
                // Here this is the LazyItemScope of the item, which is passed on to the row's
                // Content.
                item { ConclusionItemContent(source, scope, pagerState, constrainWidth.value, fiche).Content(this) }
                item { ConclusionLazyItem(source, scope, pagerState, constrainWidth.value, fiche)(this) }
                item { ConclusionItemContent(source, scope, pagerState, fiche) }
                // This is called directly in the list builder, not inside item, so it works on the
                // LazyListScope itself.
                conclusionAverageItem(constrainWidth, fiche)
                item { ConclusionItem(constrainWidth, fiche) }
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Card(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(8.dp)
                                .height(35.dp)
                                .animateContentSize()
                                .clickable(interactionSource = source, indication = null) {
                                    // Leaving the intro: remember it was seen, then go to the home screen
                                    scope.launch {
                                        // Both steps run in order in one coroutine, so the flag is
                                        // stored under PaperKey.isFirstTime before navigation
                                        // starts.
                                        Paper.book().write(PaperKey.isFirstTime.key, false)
                                        navController.navigate(NavScreen.Home.route.toString())
                                    }
                                },
                            shape = RoundedCornerShape(25.dp),
                            backgroundColor = Color.White,
                            border = BorderStroke(1.dp, marine),
                        ) {
                            ComposableSingletonsConclusionScreenKt3.content()
                        }
                    }
                }
            }

            Text(
                when (pagerState.currentPage) {
                    2 -> "الاعلانات الرسمية لانتداب إجراءات على مستوى المعاهد"
                    3 -> "التوجيه للسنة الاولى جامعية"
                    else -> ""
                },
                modifier = Modifier
                    .constrainAs(title) {
                        // The title's top is pinned to the parent's top, and the list's top is
                        // tied to the title's bottom.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end, 16.dp)
                        start.linkTo(parent.start, 16.dp)
                        // With a fixed 170 dp width and both sides linked, the default bias
                        // centres the title between the two 16 dp margins.
                        width = Dimension.value(constrainWidth)
                    },
            )

        }
    }
}
