/*
 * Builds the suggestions screen inside a ConstraintLayout scope: a header card, a settings panel
 * below it, a lazy list of filtered suggestion cards below the panel, and a scroll-to-top button.
 * The filter flags, slider ranges and margin arrive as MutableState objects, and the same objects
 * go both to the settings content and to the list builder. The list builder reads their values
 * inside the LazyColumn content lambda, not when it is called. The list's scroll state is created
 * here and shared with the scroll button, so both work on the same scroll position.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.whiteBG

@Composable
fun ConstraintLayoutScope.SuggestionsPrincipalConstraintLayoutContent(
    settingsVisible: MutableState<Boolean>,
    rotationStateDelegate: State<Float>,
    isMinMaxChecked: MutableState<Boolean>,
    isMarginChecked: MutableState<Boolean>,
    isCapacityChecked: MutableState<Boolean>,
    isTotalChecked: MutableState<Boolean>,
    isP7Checked: MutableState<Boolean>,
    scoresSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
    marginValue: MutableState<Float>,
    capacitiesSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
    fiche: Fiche,
    isFinalTourChecked: MutableState<Boolean>,
    allCards: List<CodeCardData>,
    navController: NavController
) {
    // Each reference ties one child to its constraints; settings is placed relative to header and
    // list relative to settings, so the three stack as header, then panel, then list.
    val (list, header, settings, scrollButton) = createRefs()

    // Header bar; its background follows the visibility of the settings panel
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(75.dp)
            .background(if (settingsVisible.value) marine else whiteBG)
            .constrainAs(header, ConstrainToParentEdges),
        shape = RoundedCornerShape(bottomEnd = 15.dp, bottomStart = 15.dp),
        backgroundColor = marine
    ) {
        // The top bar gets the same settingsVisible state that decides whether the panel below has
        // content and which colour the header background takes.
        SuggestionsTopBar(settingsVisible, rotationStateDelegate)
    }

    // Collapsible settings panel shown below the header
    Box(
        modifier = Modifier
            .animateContentSize()
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(bottomEnd = 15.dp, bottomStart = 15.dp))
            .background(marine)
            .constrainAs(settings, remember(header) { belowHeaderConstraints(header) })
    ) {
        // When this is false the Box has no children, so wrapContentHeight leaves it with no
        // height and animateContentSize animates the collapse; the list, constrained to this Box,
        // moves up with it.
        if (settingsVisible.value) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .animateContentSize()
            ) {
                // The settings panel and the list receive the same MutableState objects,
                // so a change made in the settings reaches the list content.
                SuggestionsConstraintLayoutContent(
                    isMinMaxChecked,
                    isMarginChecked,
                    isCapacityChecked,
                    isTotalChecked,
                    isP7Checked,
                    scoresSliderValues,
                    marginValue,
                    capacitiesSliderValues,
                    fiche,
                    isFinalTourChecked
                )
            }
        }
    }

    // Being remembered, the scroll position survives recompositions caused by filter changes; the
    // same state object is passed to ScrolltoTopBtn below.
    val state = rememberLazyListState()
    // SuggestionsPrincipalListContent returns a lambda rather than items, so the card filtering
    // runs each time LazyColumn runs its content, using the current state values.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(list, remember(settings) { ContentConstraints(settings) }),
        state = state,
        content = SuggestionsPrincipalListContent(
            allCards,
            isFinalTourChecked,
            fiche,
            isTotalChecked,
            isMinMaxChecked,
            scoresSliderValues,
            isMarginChecked,
            marginValue,
            isCapacityChecked,
            capacitiesSliderValues,
            isP7Checked,
            navController
        )
    )

    // Placed with ConstrainBottomStart and given the list's own state, so it acts on the list
    // shown above.
    ScrolltoTopBtn(
        Modifier.constrainAs(scrollButton, ConstrainBottomStart()),
        state
    )
}

/**
 * The stored suggestions (sorted by margin over last year's score) that the settings let through:
 * the programmes the user qualifies for (a score, as filtred asks, and a margin of 0 or more);
 * unless "all" is checked, within
 * the checked last-score range, margin and capacity; with the 7% bonus or places left in the
 * final round when those are checked.
 */
internal fun SuggestionsPrincipalListContent(
    allCards: List<CodeCardData>,
    isFinalTourChecked: MutableState<Boolean>,
    fiche: Fiche,
    isTotalChecked: MutableState<Boolean>,
    isMinMaxChecked: MutableState<Boolean>,
    scoresSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
    isMarginChecked: MutableState<Boolean>,
    marginValue: MutableState<Float>,
    isCapacityChecked: MutableState<Boolean>,
    capacitiesSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
    isP7Checked: MutableState<Boolean>,
    navController: NavController
): LazyListScope.() -> Unit = {
    val cards = allCards.filter {
        // A card needs a positive userScore and a diff of 0 or more. For example, with userScore
        // 120, diff 5 and lastScore 115, "total" unchecked, the min/max range 100..130 and the
        // margin check at 3: 115 is in range, but 5 > 3, so the card is dropped. With "total"
        // checked, the range, margin and capacity tests are skipped, but the p7 and final-round
        // tests still apply.
        it.userScore > 0 && it.diff >= 0 &&
            (isTotalChecked.value || (
                (!isMinMaxChecked.value || it.lastScore.toFloat() in scoresSliderValues.value) &&
                    (!isMarginChecked.value || it.diff <= marginValue.value) &&
                    (!isCapacityChecked.value || it.capPrincipal.toFloat() in capacitiesSliderValues.value))) &&
            (!isP7Checked.value || it.p7) &&
            (!isFinalTourChecked.value || it.capFinal > 0)
    }
    itemsIndexed(cards) { index, card -> SuggestionCodeCardItem(index, card, fiche, navController) }
}
