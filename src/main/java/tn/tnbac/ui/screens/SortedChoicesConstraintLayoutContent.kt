/*
 * Lays out the sorted-choices screen in a ConstraintLayout as three stacked parts: a header card,
 * a settings panel and the list of codes, each linked by its top to the bottom of the part above.
 * The flags and minMax are caller-owned MutableState, so toggling settingsVisible both recolours
 * the header and shows or hides the settings column. minMax goes to both the settings column and
 * the items list, where it feeds the filter. The items list starts a brief fetch keyed on url and
 * shows the section's codes, filtered and paired with the user's score.
 */
package tn.tnbac.ui.screens

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.bluePrint.tools.filtred
import tn.tnbac.bluePrint.tools.getPossibleCodes
import tn.tnbac.bluePrint.tools.userScore
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.WhiteBG

@Composable
fun ConstraintLayoutScope.SortedChoicesConstraintLayoutContent(
    settingsVisible: MutableState<Boolean>,
    allTrioBriefViewModel: AllTrioBriefViewModel,
    progress: LottieAnimationState,
    rotationState: State<Float>,
    composition: LottieCompositionResult,
    scoresExpanded: MutableState<Boolean>,
    density: Density,
    isMarginChecked: MutableState<Boolean>,
    isTotalChecked: MutableState<Boolean>,
    isMinMaxChecked: MutableState<Boolean>,
    isP7Checked: MutableState<Boolean>,
    minMax: MutableState<Pair<Double, Double>>,
    isCapacityChecked: MutableState<Boolean>,
    govsExpanded: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    fiche: Fiche,
    allBriefs: State<Map<Int, TrioBrief>?>,
    context: Context,
    url: String,
    keepListening: MutableState<Boolean>,
    navController: NavController
) {
        run {
            // Of the references created here, only the first, second and fifth are tied to
            // composables: the header, the settings panel and the items list.
            val refs = createRefs()
            val headerRef = refs.component1()
            val settingsRef = refs.component2()
            refs.component3()
            refs.component4()
            val listRef = refs.component5()
            refs.component6()
            // One radius serves the bottom corners of both the header and the panel, so the open
            // panel continues the header's rounded outline.
            val cornerRadius = 15.dp
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(75.dp)
                    .background(if (settingsVisible.value) Marine else WhiteBG)
                    .constrainAs(headerRef) { top.linkTo(parent.top) },
                shape = RoundedCornerShape(0.dp, 0.dp, cornerRadius, cornerRadius),
                backgroundColor = Marine
            ) {
                SortedChoicesPrincipalScreenContent(
                    settingsVisible,
                    allTrioBriefViewModel,
                    progress,
                    rotationState,
                    composition
                )
            }
            // The box stays in the layout even when empty, which keeps settingsRef available for
            // the list's link; with nothing inside it wraps to zero height, and animateContentSize
            // animates opening and closing.
            Box(
                modifier = Modifier
                    .animateContentSize()
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(0.dp, 0.dp, cornerRadius, cornerRadius))
                    .background(Marine)
                    .constrainAs(settingsRef) { top.linkTo(headerRef.bottom) }
            ) {
                if (settingsVisible.value) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        // The call returns a function that is then invoked with this list scope to
                        // emit the settings rows.
                        SortedChoicesLazyColumnContent(
                            scoresExpanded,
                            density,
                            isMarginChecked,
                            isTotalChecked,
                            isMinMaxChecked,
                            isP7Checked,
                            minMax,
                            isCapacityChecked,
                            govsExpanded
                        )(this)
                    }
                }
            }
            // Only its top is constrained, so the list starts under the settings panel with no
            // bottom link.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listRef) { top.linkTo(settingsRef.bottom) }
            ) {
                SortedChoicesItemsContent(
                    coroutineScope,
                    fiche,
                    allBriefs,
                    allTrioBriefViewModel,
                    minMax,
                    context,
                    url,
                    keepListening,
                    navController,
                    this
                )
            }
        }
}

/**
 * The items list: the briefs of the user's section are fetched once the list shows, then the
 * section's possible codes come filtered and sorted by filtred (by margin over the last score).
 */
internal fun SortedChoicesItemsContent(
    coroutineScope: CoroutineScope,
    fiche: Fiche,
    allBriefs: State<Map<Int, TrioBrief>?>,
    allTrioBriefViewModel: AllTrioBriefViewModel,
    minMax: MutableState<Pair<Double, Double>>,
    context: Context,
    url: String,
    keepListening: MutableState<Boolean>,
    navController: NavController,
    lazyListScope: LazyListScope
) = with(lazyListScope) {
    item {
        // The fetch sits in its own item and, being keyed on url, runs again only if url changes;
        // it is launched in coroutineScope rather than the effect's scope, so it keeps running if
        // the effect leaves composition.
        LaunchedEffect(url) {
            coroutineScope.launch { FetchTrioBriefEffect(allTrioBriefViewModel, context, url, keepListening)() }
        }
    }
    // Recomputed each time this content runs: the codes for fiche.section are filtered by filtred
    // using the briefs, the load flag and minMax, then each remaining code is paired with its
    // userScore.
    val sortedList = getPossibleCodes(fiche.section)
        .filtred(allBriefs, fiche, allTrioBriefViewModel.isLoaded, minMax)
        .map { it to it.userScore(fiche) }
    // A single SortedCodeItem holds the whole list and load state, and each lazy row passes it
    // only its index.
    val codeItem = SortedCodeItem(sortedList, fiche, allTrioBriefViewModel.isLoaded, allBriefs, navController)
    items(sortedList.size) { codeItem.Item(this, it) }
}
