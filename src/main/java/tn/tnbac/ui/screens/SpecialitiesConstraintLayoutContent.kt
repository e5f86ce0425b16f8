/*
 * Lays out the specialities screen inside a ConstraintLayout. It places a fixed header with a
 * close button, an animated banner under it, a list of codes for the chosen speciality with a
 * scroll-to-top button, and at the bottom a search bar with a horizontal staggered grid of
 * specialities above it. The shared `selected` state drives the layout. Spec_24 opens the grid and
 * the search bar and hides the close button; any other value collapses them and shows a 50dp
 * banner, with `animateDpAsState` smoothing each size change. The close button writes Spec_24
 * back, and `textVal` filters the grid by name.
 */
package tn.tnbac.ui.screens

import android.content.Context
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Specialites
import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.bluePrint.tools.userScore
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.turquoise

// Non-restartable: a choice recomposes the ConstraintLayout's content, which resets the scope, so
// createRefs() hands out the same references again instead of ones no child is laid out under.
@OptIn(ExperimentalFoundationApi::class)
@Composable
@NonRestartableComposable
internal fun ConstraintLayoutScope.SpecialitiesConstraintLayoutContent(
    selected: MutableState<Specialites>,
    screenHeight: Dp,
    textVal: MutableState<TextFieldValue>,
    gridState: LazyStaggeredGridState,
    coroutineScope: CoroutineScope,
    allBriefs: State<Map<Int, TrioBrief>?>,
    listCoroutineScope: CoroutineScope,
    allTrioBriefViewModel: AllTrioBriefViewModel,
    context: Context,
    url: String,
    keepListening: MutableState<Boolean>,
    fiche: Fiche,
    navController: NavController,
    isTextEmpty: Boolean,
    wdtE: State<Dp>,
    wdtS: State<Dp>,
) {
    // Eight references come from one `createRefs()` call, and their names do not follow their
    // roles. `component1` is the header, `component2` the grid, `component3` the bottom search
    // box, `reference` the banner, `reference2` the close button, `reference3` the code list and
    // `lazyListPrayers` the scroll-to-top button.
    val container = createRefs()
    val component1 = container.component1()
    val component2 = container.component2()
    val component3 = container.component3()
    val component4 = container.component4()
    val reference = container.component5()
    val reference2 = container.component6()
    val reference3 = container.component7()
    val lazyListPrayers = container.component8()

    // Remembered target sizes; the branch below overwrites all four in the same composition, so
    // these starting values are replaced before anything reads them.
    val yy = remember { mutableStateOf(0.dp) }
    val heightSpec = remember { mutableStateOf(0.dp) }
    val height = remember { mutableStateOf(60.dp) }
    val sizeOfClose = remember { mutableStateOf(0.dp) }

    // Spec_24 serves as the "nothing chosen" state: the grid opens, the search bar shows at 60dp
    // and the close button shrinks to 0. Any other choice reverses all four. These are only
    // targets; the animateDpAsState values below carry the motion.
    if (selected.value == Specialites.Spec_24) {
        yy.value = 0.dp
        // Below 600dp of screen height the grid targets 130dp, otherwise 260dp, matching the 2 or
        // 4 rows chosen for the grid further down.
        if (screenHeight < 600.dp) {
            heightSpec.value = 130.dp
        } else {
            heightSpec.value = 260.dp
        }
        height.value = 60.dp
        sizeOfClose.value = 0.dp
    } else {
        // Once a speciality is chosen, the banner and the close button target 50dp each, while the
        // grid and the search bar target 0dp.
        yy.value = 50.dp
        heightSpec.value = 0.dp
        height.value = 0.dp
        sizeOfClose.value = 50.dp
    }
    // Read after the targets are set: a target written after its read in the screen's first
    // composition is lost, which left the grid 0 dp tall.
    val animateDp = animateDpAsState(yy.value)
    val heightSpecital = animateDpAsState(heightSpec.value)
    val divider = animateDpAsState(height.value)
    val xtest = animateDpAsState(sizeOfClose.value)

    // The banner hangs under the header and takes the header's horizontal bounds, with its height
    // following the animated `yy` target.
    Card(
        modifier = Modifier
            .height(animateDp.value)
            .constrainAs(reference) {
                top.linkTo(component1.bottom)
                end.linkTo(component1.end)
                start.linkTo(component1.start)
                width = Dimension.wrapContent
            },
        shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomStart = 15.dp,
            bottomEnd = 15.dp,
        ),
        backgroundColor = amberDark,
    ) {
        // The image is composed only while Spec_24 is selected; for any other choice the card
        // stays an empty amber strip.
        if (selected.value == Specialites.Spec_24) {
            Image(
                painter = painterResource(id = R.drawable.specaite),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .height(213.dp),
            )
        }
    }

    // The fixed 75dp header is pinned to the top of the parent and has no content; the banner and
    // the close button are positioned against its edges.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(75.dp)
            .constrainAs(component1) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
            },
        shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomStart = 15.dp,
            bottomEnd = 15.dp,
        ),
        backgroundColor = marine,
        content = { },
    )

    // The close button's size animates between 0 and 50dp, so it has no area to tap while Spec_24
    // is selected. Tapping it sets Spec_24, which resets all four targets on the next composition.
    Box(
        modifier = Modifier
            .size(xtest.value)
            .clip(RoundedCornerShape(15.dp))
            .background(marine)
            .clickable { coroutineScope.launch { selected.value = Specialites.Spec_24 } }
            .constrainAs(reference2) {
                // The close button is centred inside the header, with 5dp kept clear at its top
                // and bottom.
                bottom.linkTo(component1.bottom, margin = 5.dp)
                end.linkTo(component1.end)
                start.linkTo(component1.start)
                top.linkTo(component1.top, margin = 5.dp)
                width = Dimension.wrapContent
            },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier.size(30.dp),
            tint = Color.White,
        )
    }

    // Each code of the chosen speciality is mapped to a `Code` constant named "C_" followed by the
    // code. `Code.valueOf` throws `IllegalArgumentException` when no such constant exists.
    val codes = selected.value.codes
    // Codes are ordered by how close their score is to the user's score
    val orderedBriefs = codes.map {
        Code.valueOf("C_$it")
    }.sortedBy { code ->
        val userScore = code.userScore(fiche)
        // A missing brief counts as a last score of 0.0, so its distance is the whole user score.
        // For example, a user score of 150 sorts a last score of 140 (distance 10) ahead of a
        // missing one (distance 150).
        val brief = allBriefs.value?.get(code.id)?.lastScore ?: 0.0
        // `sortedBy` is stable, so codes at equal distance keep their order from `codes`.
        abs(userScore - brief)
    }.toMutableList()

    val listState = rememberLazyListState()
    // The list stretches in both directions between the banner's bottom and the grid's top. When
    // the grid collapses to 0dp, the list grows down to the search bar's position.
    LazyColumn(
        modifier = Modifier.constrainAs(reference3) {
            top.linkTo(reference.bottom)
            bottom.linkTo(component2.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
            this.height = Dimension.fillToConstraints
        },
        state = listState,
    ) {
        // `SpecialitiesLazyList` returns a function that is applied to this `LazyListScope`. It
        // receives the sorted codes as `codesList` and the unsorted `codes` as `rsltList`.
        SpecialitiesLazyList(
            scope3 = listCoroutineScope,
            codesList = orderedBriefs,
            allTrioBriefViewModel = allTrioBriefViewModel,
            context = context,
            url = url,
            keepListening = keepListening,
            rsltList = codes,
            fiche = fiche,
            allBriefs = allBriefs,
            navController = navController,
        )(this)
    }

    // This button shares `listState` with the code list above and is pinned 100dp above the bottom
    // edge, on the right.
    ScrolltoTopBtn(
        modifier = Modifier.constrainAs(lazyListPrayers) {
            bottom.linkTo(parent.bottom, margin = 100.dp)
            end.linkTo(parent.end)
        },
        listState = listState,
        bgColor = turquoise,
    )

    // The search bar box is pinned to the bottom, with its height animating between 60dp and 0dp.
    // The grid is anchored to its top, so both slide together.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(divider.value)
            .background(marine)
            .constrainAs(component3) {
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // A nested ConstraintLayout gives `SpecialitySearchContent` its own scope; the function it
        // returns is invoked at once to emit the search UI.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight(),
        ) {
            SpecialitySearchContent(
                scope = this,
                onHelpersChanged = {},
                isTextEmpty = isTextEmpty,
                textVal = textVal,
                wdtE = wdtE,
                coroutineScope = coroutineScope,
                gridState = gridState,
                wdtS = wdtS,
            )()
        }
    }

    // An empty query lists every `Specialites` value. A non-empty query drops the value with id 24
    // and keeps those whose `ar` or `fr` name contains the query, with both sides lowercased under
    // the default locale. For example, the query "AB" becomes "ab" and matches a name "xAby".
    val filteredSpecialities = if (textVal.value.text.isEmpty()) {
        Specialites.values().toList()
    } else {
        Specialites.values().filter {
            it.id != 24 && (it.ar.lowercase(Locale.getDefault()).contains(textVal.value.text.lowercase(Locale.getDefault())) ||
                    it.fr.lowercase(Locale.getDefault()).contains(textVal.value.text.lowercase(Locale.getDefault())))
        }
    }

    // The 16dp top padding and any keyboard inset from `imePadding` come out of the animated
    // height. At 130dp the two rows share 114dp, about 57dp each; at 260dp the four rows share
    // 244dp, 61dp each.
    LazyHorizontalStaggeredGrid(
        rows = if (screenHeight < 600.dp) {
            StaggeredGridCells.Fixed(2)
        } else {
            StaggeredGridCells.Fixed(4)
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(heightSpecital.value)
            .imePadding()
            .background(marine)
            .padding(top = 16.dp)
            .constrainAs(component2) {
                // The grid is anchored to the top of the search box rather than to the parent's
                // bottom, so it sits directly above the search bar.
                bottom.linkTo(component3.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        state = gridState,
    ) {
        // `SpecialitiesGridContent` receives the filtered list and the shared `selected` state,
        // and the function it returns is applied to this grid scope.
        SpecialitiesGridContent(
            filteredItems = filteredSpecialities,
            selected = selected,
        )(this)
    }
}
