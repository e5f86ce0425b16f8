/*
 * Builds a specialities screen in Jetpack Compose. specialitiesScreen creates the screen's state
 * and forces right-to-left layout. That state covers a view model for the brief data of the user's
 * section, the grid scroll state, the search text, two animated button widths and the selected
 * specialite. It starts the fetch once and passes all of this to
 * SpecialitiesConstraintLayoutContent. specItem draws one selectable chip whose colours and
 * leading gap follow its checked flag, and which unchecks itself whenever the shared selection is
 * Spec_24. CheckboxCircleShape is a round animated checkbox that flips a shared boolean before
 * calling its callback, and min returns the lowest-valued entry of a map.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavController
import kotlin.math.abs
import kotlinx.coroutines.launch
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Specialites
import tn.tnbac.bluePrint.tools.urlAllBriefTrio
import tn.tnbac.bluePrint.tools.repository.AllTrioBriefRepository
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModelFactory
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.popTheEat
import tn.tnbac.ui.theme.whiteBG

@Composable
fun specialitiesScreen(navController: NavController)
{
    val fiche = ficheFromPaper()
    val section=fiche.section
    val showAllCards = remember{mutableStateOf(value = true)}
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // viewModel returns the instance held by the current ViewModelStoreOwner, so the factory and
    // repository are only used when none exists yet; recompositions reuse the same view model.
    val allBriefViewModel : AllTrioBriefViewModel = viewModel(factory = AllTrioBriefViewModelFactory(
        AllTrioBriefRepository()))
    // The request URL depends only on the section read from the fiche above.
    val allBriefURL = urlAllBriefTrio(section)
    // Holds null until the view model first emits; the programme cards show placeholders until then.
    val allBriefResponse = allBriefViewModel.getAllTrioBriefData.observeAsState()
    val scrollState = rememberLazyStaggeredGridState()
    val searchField = remember { mutableStateOf(TextFieldValue(""))}
    // TextFieldValue equality also compares selection and composition, so this is true only for
    // empty text with the cursor at 0 and no composing region.
    val searchFieldIsEmpty = searchField.value == TextFieldValue("")
    val scope1 = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    // Screen height in dp, taken from the current configuration and passed down for layout sizing.
    val screenHeight = configuration.screenHeightDp.dp
    // The two row buttons of the search bar open while the grid can scroll their way.
    val wdtE = animateDpAsState(if (scrollState.canScrollBackward) 50.dp else 0.dp)
    val wdtS = animateDpAsState(if (scrollState.canScrollForward) 50.dp else 0.dp)
    // Spec_24 stands for the default state: specItem clears every check while it is selected, and
    // the grid is shown.
    val selectedSpecialite = remember { mutableStateOf(Specialites.Spec_24) }
    // Every child below lays out right to left whatever the device locale, so Row order and Start
    // alignments are mirrored.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(whiteBG)
    )
    {
        // load the briefs only once
        if (showAllCards.value) {
            // The remembered flag is handed to the view model together with the context and the
            // URL.
            allBriefViewModel.getAllTrioBriefData(context, allBriefURL, showAllCards)
            // This state write happens during composition; the recomposition it causes skips the
            // branch, so the request is not repeated on later recompositions.
            showAllCards.value = false
        }
        SpecialitiesConstraintLayoutContent(selectedSpecialite, screenHeight, searchField, scrollState, scope,
            allBriefResponse, scope1, allBriefViewModel, context, allBriefURL, showAllCards, fiche, navController,
            searchFieldIsEmpty, wdtE, wdtS)
    }

    }
}

@Composable
fun specItem(specialite:Specialites,modifier: Modifier,
             selected: MutableState<Specialites>,isChecked: MutableState<Boolean>)
{

    // nothing stays checked once the default specialite is selected
    if (selected.value==Specialites.Spec_24)
        // Assigned during composition, so a chip checked while Spec_24 is selected is cleared on
        // the same pass.
        isChecked.value = false;
    // Checked chips turn marine with white border and text; unchecked ones are the reverse, each
    // change fading linearly over 150 ms.
    val backgroundColor = animateColorAsState (targetValue = if (isChecked.value) marine else Color.White,
        animationSpec = tween(
            durationMillis = 150,
            delayMillis = 0,
            easing = LinearEasing,) )
    val bordColor = animateColorAsState(
        targetValue = if (isChecked.value) Color.White else marine,
        animationSpec = tween(
            durationMillis = 150,
            delayMillis = 0,
            easing = LinearEasing,)
    )
    // Target width of the leading gap: 30 dp when checked, 0 dp otherwise; tonSelH animates toward
    // it with the default spring.
    val hght1 = remember { mutableStateOf(0.dp) }
    val tonSelH by animateDpAsState(hght1.value)
    if (isChecked.value) hght1.value = 30.dp
    else hght1.value = 0.dp
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Card(
            modifier = modifier
                .wrapContentWidth()
                .height(60.dp)
                .padding(3.dp)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // The toggle runs before the selection change. Clicking a checked chip
                    // unchecks it but leaves selected on this specialite. specItem clears the flag
                    // only when Spec_24 is selected, so selecting another chip does not uncheck
                    // this one here.
                    isChecked.value = !isChecked.value;
                    selected.value = specialite


                }
                ,
            shape = RoundedCornerShape(15.dp),
            backgroundColor = backgroundColor.value,
            border = BorderStroke(1.dp, bordColor.value)
        )
        {
            Row(modifier = Modifier)
            {
                // visible is constantly true, so only the enter transition plays, once when the
                // chip first appears; later width changes come from tonSelH alone.
                AnimatedVisibility(
                    visible = true,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    enter = slideInHorizontally() + fadeIn(),
                    exit = fadeOut()
                ) {
                    // Has width but no height, so it only pushes the label away from the chip's
                    // start edge, which is the right side under RTL.
                    Box(modifier=Modifier.width(tonSelH))
                }
                // No weight: the grid's rows measure their chips at unbounded width, where a
                // weighted child gets none and the chip came out 0 dp wide.
                Box(modifier=Modifier)
                {
                    Text(
                        textAlign = TextAlign.Center,
                        text = specialite.ar,
                        fontWeight = FontWeight.ExtraBold,
                        lineHeight = 19.sp,
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(R.font.neo_global_light)),
                        color = bordColor.value
                    )
                }
            }
        }
    }
}


@Composable
fun CheckboxCircleShape
            (
    modifier: Modifier,
    size: Dp = 24.dp,
    checkedColor: Color = amber,
    uncheckedColor: Color = marine,
    checkmarkColor: Color = marine,
    onValueChange: () -> Unit,isChecked: MutableState<Boolean>)
{
    // Fill colour switches between checkedColor and uncheckedColor with the default animation
    // spec.
    val color = animateColorAsState(
        targetValue = if (isChecked.value) checkedColor else uncheckedColor
    )
    val density = LocalDensity.current
    val duration = 200

    // toggleable exposes the row as a checkbox for accessibility. The handler ignores the boolean
    // it receives and inverts the shared state itself, so onValueChange runs after the flip and
    // sees the new value.
    Row(modifier = modifier.toggleable(
        value = isChecked.value,
        role = Role.Checkbox,
        onValueChange = {
            isChecked.value = !isChecked.value
            onValueChange()
        }
    ))
    {
    // The ring always uses checkedColor, whether checked or not.
    Card (
        shape = CircleShape,
        border = BorderStroke(1.5.dp, checkedColor),
        elevation = 0.dp,
    )
    {
        Box(
            modifier = Modifier
                .size(size)
                .background(color = color.value),
            contentAlignment = Alignment.Center
        ) {

            // Qualified: the Row's scope is not this Box's, so its AnimatedVisibility does not apply.
            androidx.compose.animation.AnimatedVisibility(
                visible = isChecked.value,
                modifier = Modifier,
                enter = slideInHorizontally(tween(durationMillis = duration,delayMillis = 0)){ with(density) { size.roundToPx() } }+
                        expandHorizontally (tween(durationMillis = duration, delayMillis = 0),Alignment.Start),
                exit = fadeOut())
            {
                // The check mark is a ring 18 dp wide and 12 dp tall (24/4*3 by 24/4*2), turned
                // 225 degrees inside the circle.
                Card (
                    shape = CircleShape,
                    backgroundColor = Color.Unspecified,
                    contentColor = Color.Unspecified ,
                    border = BorderStroke(1.5.dp, amber),
                    elevation = 0.dp,
                    modifier= Modifier
                        .width(24.dp / 4 * 3)
                        .height(24.dp / 4 * 2)
                        .rotate(225f),
                )
                {
                    // A white bar 22.8 dp wide and 6 dp tall (24/20*19 by 24/4) laid across the
                    // rotated ring.
                    Box(contentAlignment = Alignment.Center,
                        modifier= Modifier
                            .width(24.dp / 20 *19)
                            .height(24.dp / 4 * 1)
                            .background(Color.White)
                    )
                    {
                        // A translucent marine block 9 dp wide (12 − 3) and 12 dp tall, pinned to
                        // the bar's start edge.
                        Box(
                            modifier = Modifier
                                .align(
                                    Alignment.CenterStart
                                )
                                .width(24.dp / 2 - 24.dp / 8).height(
                                    24.dp / 2
                                )
                                .background(marine.copy(alpha = 0.3f))
                        )
                    }
                }
            }
        }
    }
    }
}
/**
 * Returns the first entry, in the map's iteration order, whose value equals the smallest value.
 * For {3 to 7, 1 to 2, 5 to 2} the minimum is 2 and the result is Pair(1, 2).
 */
fun min(map: Map<Int, Int>): Pair<Int, Int> {
    // first() throws NoSuchElementException on an empty map, so callers must pass at least one
    // entry.
    var min = map.values.first()
        map.forEach {
            if (it.value < min) {
                        min = it.value
            }
        }
    // At least one entry holds the minimum, so index 0 always exists; ties keep the earliest key.
    return(map.filter { it.value == min }
        .map { Pair(it.key, it.value) }[0])
}
