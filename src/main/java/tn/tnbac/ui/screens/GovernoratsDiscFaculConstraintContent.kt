// helpersHashCode and reset() are internal to ConstraintLayoutScope
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.codes
import tn.tnbac.bluePrint.fromBook.facultes
import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.views.faculteForListCard

/**
 * Lays out one governorate's screen inside a ConstraintLayout scope that the caller supplies: a
 * rounded banner with the name and list label, a rotating switch icon with a counter beside it,
 * the lazy list under the banner, and a scroll-to-top button. Every dependency comes in through
 * the constructor, so one instance stays bound to the states and scopes it was built with, and
 * each recomposition reads their current values.
 */
class GovernoratsDiscFaculConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val rotationIndex: Animatable<Float, AnimationVector1D>,
    private val indexScope: CoroutineScope,
    private val switchState: MutableState<Boolean>,
    private val governorat: Governorat?,
    private val counter: State<Number>,
    private val coroutineScope: CoroutineScope,
    private val allTrioBriefViewModel: AllTrioBriefViewModel,
    private val rsltCounter: MutableState<Int>,
    private val context: Context,
    private val url: String,
    private val keepListening: MutableState<Boolean>,
    private val fiche: Fiche,
    private val allBriefs: State<Map<Int, TrioBrief>?>,
    private val navController: NavHostController
) {
    /**
     * As an operator, invoke lets an instance be called like a composable function, for example
     * content(), from inside the caller's ConstraintLayout.
     */
    @Composable
    operator fun invoke() {
        // The helpers hash is captured before reset so that it can be compared after all
        // constraints have been declared again.
        val helpersHashCode = scope.helpersHashCode
        // reset() runs before createRefs so that this composition builds its references and
        // helpers from scratch rather than on top of those of the previous pass.
        scope.reset()
        with(scope) {
            // Only six of the references that createRefs can destructure are named; bg is the one
            // given to the scroll-to-top button.
            val (topBanner, lazyColumn, switchBox, button, bg, counterText) = createRefs()
            //  1) Horizontal Bar
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(75.dp)
                    .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 15.dp, bottomEnd = 15.dp))
                    .background(color = marine)
                    .constrainAs(topBanner){
                        // Linking start, top and end to the parent pins the 75dp banner across the
                        // full top edge. Both the banner and the switch icon take a fresh
                        // SwitchRotationClick built from the same three arguments.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .clickable(
                        onClick = SwitchRotationClick(indexScope, switchState, rotationIndex)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // wrapContentSize keeps the name and label as one block that the Box centres.
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    //---------------------------------------------   Governorat Name
                    governorat?.let {
                        // The name row is left out when governorat is null, and the label below
                        // then stands alone.
                        Text(
                            text = it.ar,
                            color = Color.White,
                            fontSize = 26.sp,
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = tajawal,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp
                        )
                    }
                    //---------------------------------------------   Switch List Text
                    val listOfWhat = if (switchState.value) "الإختيارات المُتاحة" else "المؤسسات"
                    // The label is chosen from switchState.value during this composition, so it
                    // changes together with the list that governoratsDiscFaculList builds from the
                    // same state.
                    Text(
                        text = listOfWhat,
                        color = amber,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = tajawal,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp
                    )
                }
            }
            //  2) Counter
            Text(
                text = "${counter.value.toInt()}" ,
                modifier = Modifier
                    .padding(start = 12.dp, top = 3.dp)
                    .constrainAs(counterText) {
                        // The counter sits to the right of the switch icon, offset by its 12dp
                        // start padding. toInt() drops any fraction, so a counter value of 12.7
                        // shows as 12.
                        start.linkTo(button.end)
                        top.linkTo(parent.top)
                    },
                color = amber,
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center
            )
            //  Ici Le Btn de Trie Par Discplin Par Faculté
            Image(
                painter = painterResource(id = R.drawable.icon_switch),
                contentDescription = "switch",
                colorFilter = ColorFilter.tint(color = Color.White),
                modifier = Modifier
                    .size(30.dp)
                    .constrainAs(button) {
                        // The icon is linked to the banner's top, which is also the parent's top,
                        // so it is drawn over the banner 16dp down and 8dp in from the start.
                        top.linkTo(topBanner.top, margin = 16.dp)
                        start.linkTo(parent.start, margin = 8.dp)
                    }
                    .clickable(
                    onClick = SwitchRotationClick(indexScope, switchState, rotationIndex)
                    )
                    .rotate(rotationIndex.value)
            )
            
            // The list state is remembered across recompositions, so the scroll position survives,
            // and the same object is handed to ScrolltoTopBtn below.
            val lazyList = rememberLazyListState()
            //  4) LazyList
            LazyColumn(
                state = lazyList,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .constrainAs(lazyColumn){
                        // The list starts at the banner's bottom edge instead of the parent's top,
                        // so its first rows are not hidden behind the banner.
                        start.linkTo(parent.start)
                        top.linkTo(topBanner.bottom)
                        bottom.linkTo(parent.bottom)
                    }
                ,
                content = governoratsDiscFaculList(coroutineScope, switchState, governorat, allTrioBriefViewModel, rsltCounter, context, url, keepListening, fiche, allBriefs, navController)
            )
            //  Scroll To Top Btn
            ScrolltoTopBtn(
                listState = lazyList,
                modifier = Modifier
                    .constrainAs(bg) {
                        // The scroll button is anchored 64dp above the bottom and 24dp in from the
                        // end. That puts it above the 60dp spacer that closes the list.
                        bottom.linkTo(parent.bottom, 64.dp)
                        end.linkTo(parent.end, 24.dp)
                    }
            )
        }
        
        // onHelpersChanged is called only when the helpers hash after this layout pass differs
        // from the one captured before reset.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}

// Starts the brief fetch, then lists the governorate's institutions, or with the switch on its
// programmes with their briefs, as the banner's label says; rsltCounter gets the size of the list.
private fun governoratsDiscFaculList(
    coroutineScope: CoroutineScope,
    switchState: MutableState<Boolean>,
    governorat: Governorat?,
    allTrioBriefViewModel: AllTrioBriefViewModel,
    rsltCounter: MutableState<Int>,
    context: Context,
    url: String,
    keepListening: MutableState<Boolean>,
    fiche: Fiche,
    allBriefs: State<Map<Int, TrioBrief>?>,
    navController: NavHostController
): LazyListScope.() -> Unit = {
    coroutineScope.launch { FetchTrioBriefEffect(allTrioBriefViewModel, context, url, keepListening)() }
    if (governorat != null && switchState.value) {
        // rsltCounter is written while the list content is being built, so it always matches the
        // branch that is shown; for example, 40 codes give 40 here and 40 rows plus the spacer.
        rsltCounter.value = governorat.codes.size
        // One GovernoratCodeItem is built per content pass and shared by every row, which passes
        // it only its own index.
        val codeItem = GovernoratCodeItem(governorat, fiche, allTrioBriefViewModel.isLoaded, allBriefs, navController)
        // Rows are generated by index, from 0 to codes.size - 1, and Item receives the
        // LazyItemScope together with that index.
        items(governorat.codes.size) { codeItem.Item(this, it) }
    } else if (governorat != null) {
        // When the switch is off, the count becomes the number of institutions rather than the
        // number of codes.
        rsltCounter.value = governorat.facultes.size
        // The list overload of items is used with no key, so rows are tracked by position within
        // governorat.facultes.
        items(governorat.facultes) { faculteForListCard(it, Modifier, navController) }
    }
    item { Spacer(modifier = Modifier.height(60.dp)) }
}
