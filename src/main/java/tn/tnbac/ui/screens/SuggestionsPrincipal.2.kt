/*
 * Builds the principal-suggestions settings screen, where the user picks score, margin, capacity
 * and city filters. The top composable reads the stored fiche and the sorted cards from Paper and
 * creates every filter flag and range as remembered MutableState. It then hands those state
 * objects, not their values, down to the layout and the section composables. The sliders and
 * checkboxes below write into those shared objects, so each change recomposes every reader. Each
 * section sets a right-to-left layout direction, so "start" is the right edge and rows read from
 * right to left.
 */
package tn.tnbac.ui.screens

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RangeSlider
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import io.paperdb.Paper
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.whiteBG

/**
 * Screen entry point. Neither the fiche nor the card list is wrapped in remember, so both Paper
 * reads run again on every recomposition of this function. The remembered filter states survive
 * recomposition but are lost when the screen leaves composition.
 */
@Composable
fun suggestionsPrincipal(navController: NavController) {

    // ficheFromPaper() is called on each recomposition, and the result is passed down to the
    // layout content unchanged.
    val fiche: Fiche = ficheFromPaper();

    /** Sorted suggestion cards stored in Paper */
    val allCodeCardData: MutableList<CodeCardData> = Paper.book().read(PaperKey.SuggPrincipalSorted.key) ?: mutableListOf()

    // *** Setting parameters
    val isSettingsVisible = remember { mutableStateOf(false) }

    //Setting Icon animation value
    val rotationState = animateFloatAsState(if (isSettingsVisible.value) 90f else 0f)

    /** Back navigation: if settings parameters are visible hide them, otherwise back returns to "Home" below */
    BackHandler(enabled = isSettingsVisible.value) {
        // While the panel is visible the handler is enabled, so a back press only hides the
        // settings and the screen stays open.
        if (isSettingsVisible.value){
            /** If settings visible make it hidden (false) */
            isSettingsVisible.value = false
        }
        else{
            /** If settings not visible then go back to "Home" page */
            navController.navigate(route = NavScreen.Home.route)
        }
    }

    // *** Visibilities: (true = visible, false = not visible)
    val isSearchVisible = remember { mutableStateOf(true) }
    val isExpanded = remember { mutableStateOf(false) }
    val isGovsExpanded = remember { mutableStateOf(false) }


    // *** Checking Params (true = checked, false = unchecked)
    // Scores parameters checks
    val isMinMaxChecked = remember { mutableStateOf(false) }
    // The Min/Max and Margin flags are exclusive. scoresParams clears one of them whenever both
    // are true, and this screen does not enforce that itself.
    val isMarginChecked = remember { mutableStateOf(false) }
    val isCapacityChecked = remember { mutableStateOf(false) }
    val isTotalChecked = remember { mutableStateOf(false) }
    val isP7Checked = remember { mutableStateOf(false) }

    // Other Parameters checks
    val isFinalTourChecked = remember { mutableStateOf(false) }

    // min & max score
    val scoreMin = remember { mutableStateOf(50f) }
    // Default upper score. Together with scoreMin it seeds the range on the next line.
    val scoreMax = remember { mutableStateOf(230f) }
    // remember evaluates this only once, so the range starts as 50f..230f. Later writes to
    // scoreMin or scoreMax do not reach it, and only the sliders change it afterwards.
    val scoresSliderValues = remember { mutableStateOf(scoreMin.value..scoreMax.value) }

    // Margin value
    val marginValue = remember { mutableStateOf(5f) }

    // Capacity range
    val capacityMin = remember { mutableStateOf(1) }
    // Default upper capacity, the same as the top of the capacity RangeSlider's valueRange.
    val capacityMax = remember { mutableStateOf(1_000) }
    // Seeded once as 1f..1000f, the full span of the capacity slider, so with no drag every
    // capacity passes the filter.
    val capacitiesSliderValues = remember { mutableStateOf(capacityMin.value.toFloat()..capacityMax.value.toFloat()) }

    // Cities checks
    /** All cities are checked by default */
    val isTunisChecked = remember { mutableStateOf(true) } //1
    val isNabeulChecked = remember { mutableStateOf(true) } //2
    val isSousseChecked = remember { mutableStateOf(true) } //3
    val isSfaxChecked = remember { mutableStateOf(true) } //4
    val isGabesChecked = remember { mutableStateOf(true) } //5
    val isMedenineChecked = remember { mutableStateOf(true) } //6
    val isGafsaChecked = remember { mutableStateOf(true) } //7
    val isKairouneChecked = remember { mutableStateOf(true) } //9
    val isMonastirChecked = remember { mutableStateOf(true) } //10
    val isKasserineChecked = remember { mutableStateOf(true) } //11
    val isJendoubaChecked = remember { mutableStateOf(true) } //12
    val isKefChecked = remember { mutableStateOf(true) } //13
    val isBejaChecked = remember { mutableStateOf(true) } //14
    val isTozeurChecked = remember { mutableStateOf(true) } //15
    val isTataouineChecked = remember { mutableStateOf(true) } //16
    val isZaghouneChecked = remember { mutableStateOf(true) } //17
    val isMahdiaChecked = remember { mutableStateOf(true) } //18
    val isSidiBouzidChecked = remember { mutableStateOf(true) } //19
    val isSilianaChecked = remember { mutableStateOf(true) } //20
    val isBizertChecked = remember { mutableStateOf(true) } //21
    val isKebiliChecked = remember { mutableStateOf(true) } //22

    // Logs the Tunis flag at error level under the tag "isCityChecked" on every composition of
    // this screen.
    Log.e("isCityChecked", "isCityChecked(Main): ${Governorat.Tunis.fr}: ${isTunisChecked.value}")

    // Forces right-to-left layout for the whole screen, so start padding and Arrangement.Start
    // both refer to the right side.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl)
    {
        // Full-screen white container. The content creates its own constraint refs inside this
        // scope, which is why it must be called from within this lambda.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteBG)
        ) {

            // The content creates and constrains its own refs inside this ConstraintLayout.
            SuggestionsPrincipalConstraintLayoutContent(
                settingsVisible = isSettingsVisible,
                rotationStateDelegate = rotationState,

                isMinMaxChecked = isMinMaxChecked,
                isMarginChecked = isMarginChecked,
                isCapacityChecked = isCapacityChecked,
                isTotalChecked = isTotalChecked,
                isP7Checked = isP7Checked,

                scoresSliderValues = scoresSliderValues,

                marginValue = marginValue,

                capacitiesSliderValues = capacitiesSliderValues,

                fiche = fiche,

                isFinalTourChecked = isFinalTourChecked,

                allCards = allCodeCardData,
                navController = navController
            )


        }

    }

}


/**
 * Draws the scores section: an amber title and, under it, the column of score parameters. Before
 * drawing it settles the Min/Max and Margin conflict, then passes every state object through
 * unchanged to ScoresParamsColumnContent.
 */
@Composable
fun scoresParams(

    isMinMaxChecked: MutableState<Boolean>,
    isMarginChecked: MutableState<Boolean>,
    isCapacityChecked: MutableState<Boolean>,

    isTotalChecked: MutableState<Boolean>,
    isP7Checked: MutableState<Boolean>,

    scoresSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
    marginValue: MutableState<Float>,
    capacitiesSliderValues: MutableState<ClosedFloatingPointRange<Float>>,

    userSection: Section,
    isFinalTourChecked: MutableState<Boolean>

) {

    /** For dynamically animation */
    val density = LocalDensity.current

    /** "Min Max" and "Margin" exclude each other: checking one unchecks the other */
    if (isMinMaxChecked.value) {
        // This check runs first, so Min/Max wins a tie. With both true, Margin is cleared here,
        // and the next check then finds it false.
        isMarginChecked.value = false
    }
    // This can only fire when Min/Max was false on entry, because otherwise the line above has
    // already cleared Margin.
    if (isMarginChecked.value) {
        // Example: Min/Max false and Margin true gives Min/Max false, which it already was, so
        // checking Margin alone keeps it.
        isMinMaxChecked.value = false
    }

    /** "isCapacityChecked" is independent from Min&Max and Margin */


    /** Scores Params List Item */
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(12.dp)
        .animateContentSize())
    {
        // Two refs, the title and the content, with the content placed under the title.
        val (titleRef, contentRef) = createRefs()


        /** Animation expand */
        val enterFadeInTransition = slideInVertically (
            initialOffsetY = SlideInOffset(density),
        ) +
                fadeIn(initialAlpha = 0.3f  )

        /** Animation shrink */
        val exitFadeOutTransition =
            slideOutVertically(
                targetOffsetY = SlideOutOffset(density),
            )+
                    shrinkVertically()  +
                    fadeOut(targetAlpha = 0f)


        // Section title, centred and bold, pinned by ScoresParamsConstraints.
        Text(
            text = "السّكورات",
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp, top = 2.dp, bottom = 2.dp)
                .constrainAs(titleRef) { ScoresParamsConstraints() },
            color = amber,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center

        )

        // visible is the constant true, so the content is always shown and the enter animation
        // plays when it first appears. The slide offsets come from density.
        AnimatedVisibility(
            visible = true,
            modifier = Modifier.constrainAs(contentRef) { ScoresParamsBelowTitle(titleRef) },
            enter = enterFadeInTransition,
            exit = exitFadeOutTransition
        )
        {
            // Every flag and range is forwarded as the same MutableState, so writes made further
            // down land in the states owned by suggestionsPrincipal.
            ScoresParamsColumnContent(
                isMarginChecked = isMarginChecked,

                isTotalChecked = isTotalChecked,

                density = density,

                isMinMaxChecked = isMinMaxChecked,

                isP7Checked = isP7Checked,

                isFinalTourChecked = isFinalTourChecked,

                scoresSliderValues = scoresSliderValues,
                marginValue = marginValue,

                isCapacityChecked = isCapacityChecked,

                capacitiesSliderValues = capacitiesSliderValues,
                userSection = userSection

            )

        }

    }//ConstraintLayout Scores params list item


}//scoresParams

/**
 * The Min/Max box and, while it is checked, the single-thumb score slider with a "min ● max"
 * readout. The outer range state is the source of truth, and the local min/max only feed the labels.
 */
@Composable
fun scoreSlidersLocal(
    modifier: Modifier,
    isMinMaxChecked: MutableState<Boolean>,
    scoresSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
)
{
    // Passed down to the slider layout so the animation offsets can be computed in pixels.
    val density = LocalDensity.current

    /** Scores sliders text values (internal state) */
    val min = remember { mutableStateOf(50f) }
    // Initial 50f and 230f are placeholders, because both are overwritten from the outer range on
    // every composition below.
    val max = remember { mutableStateOf(230f) }

    /** Take the values of the scores sliders from outside (scoresSliderValues) and put
     * them into text values */
    min.value = scoresSliderValues.value.start
    // Copying on each composition keeps the readout equal to the outer range. Example: after the
    // thumb is dragged to 100f the range becomes 100f..230f, and min and max show 100 and 230.
    max.value = scoresSliderValues.value.endInclusive


    // Sets right-to-left again for this subtree, so the box also lays out correctly if it is
    // placed outside the screen's provider.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl)
    {
        // Marine-coloured box at least 50.dp tall, so the row keeps its height even when the
        // slider area is hidden.
        ConstraintLayout(
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 50.dp)
                .background(marine)

        )
        {
            // Receives the outer range together with the local min/max, so the slider writes to
            // the outer state and the labels read the local copies.
            SuggestionsPrincipalScoreSlidersConstraintLayout(isMinMaxChecked, density, scoresSliderValues, min, max)
        }
    }
}//scoreSlidersLocal

/** The score slider and its "min ● max" readout, under the Min/Max box. */
@Composable
fun scoresSliderRows(
    scoresSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
    min: MutableState<Float>,
    max: MutableState<Float>,
)
{
        // Two refs: the slider column at the top and the readout row below it.
        ConstraintLayout(Modifier.fillMaxWidth())
        {

            // minMaxContent holds the slider and minMaxScore holds the numbers under it.
            val (minMaxContent, minMaxScore) = createRefs()


            // Pinned to the parent's top, start and end by ParentTopStartEnd.
            Column(
                modifier = Modifier
                    .constrainAs(minMaxContent) { ParentTopStartEnd(this) }
            )
            {
                // The single thumb only moves the lower bound. The upper bound becomes the larger
                // of the thumb and 230f. Example: a thumb at 120f gives 120f..230f, and a thumb at
                // 250f gives 250f..250f.
                Slider(

                    value = scoresSliderValues.value.start,

                    onValueChange = {
                        text ->
                        scoresSliderValues.value = text..maxOf(text, 230f)

                    },

                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp)
                        .directionalHierarchical()
                    ,
                    valueRange = 50f..270f,
                    steps = 22

                )
            }

            // Sits under the slider, constrained by belowHeaderConstraints(minMaxContent).
            Row(
                modifier = Modifier
                    .constrainAs(minMaxScore) { belowHeaderConstraints(minMaxContent)() }
                    .directionalHierarchical()

            ) {

                // toInt truncates, so a stop at about 59.57 shows as 59. With 22 steps over
                // 50..270 there are 23 intervals of about 9.57 each, so most stops are not whole
                // numbers.
                Text(
                    text = min.value.toInt().toString(),
                    modifier = Modifier.padding(end = 4.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Start
                )
                // Separator dot between the lower and upper score.
                Text(
                    text = "●",
                    modifier = Modifier.padding(end = 4.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Start
                )
                // Upper bound of the range, also truncated. With the constant 230f ceiling it
                // shows 230 until the thumb goes past 230.
                Text(
                    text = max.value.toInt().toString(),
                    modifier = Modifier.padding(end = 4.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Start
                )

            }
        }
}

/**
 * The margin box and, while it is checked, the margin slider. The slider writes the chosen value
 * straight into marginValue and has no text readout.
 */
@Composable
fun marginSlidersLocal(
    modifier: Modifier,
    isMarginChecked: MutableState<Boolean>,
    marginValue: MutableState<Float>,
)
{
    // Handed to the margin layout for its show and hide animation offsets.
    val density = LocalDensity.current


    // Right-to-left for the margin box, in the same way as the score box.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl)
    {
        // Unlike the score and capacity boxes, this one sets no minimum height, so it can shrink
        // to its content.
        ConstraintLayout(
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(marine)

        )
        {
            // The margin state is written only by the slider inside this content, and no local
            // copy is kept.
            MarginSlidersConstraintContent(isMarginChecked, density, marginValue)
        }
    }
}

/** The margin slider, under the margin box. */
@Composable
fun MarginValueContent(marginValue: MutableState<Float>)
{
        // Full-width holder for one slider column.
        ConstraintLayout(Modifier.fillMaxWidth())
        {

            // Destructures a single ref from createRefs, so only marginContent is used.
            val (marginContent) = createRefs()

            // Placed by MarginSlidersConstrainBlock within this layout.
            Column(
                modifier = Modifier
                    .constrainAs(marginContent) { MarginSlidersConstrainBlock() }
            )
            {
                // The thumb value is stored as it is, with no rounding. The range is 5..100 with
                // 20 steps, which gives 21 intervals of about 4.52 each, so the stops are 5, about
                // 9.52, about 14.05 and so on up to 100.
                Slider(

                    value = marginValue.value,

                    onValueChange = {
                        text ->
                        marginValue.value = text

                    },

                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp)
                    ,
                    valueRange = 5f..100f,
                    steps = 20

                )
            }
        }


}

/**
 * Capacity box: it keeps local min/max copies of the outer capacity range for the readout and lets
 * the layout content show the range slider while the box is checked. userSection is accepted here
 * but is not used in this body.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun capacitySlidersLocal(
    modifier: Modifier,
    isCapacityChecked: MutableState<Boolean>,
    capacitiesSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
    userSection: Section
)
{

    /** For dynamically animation */
    val density = LocalDensity.current

    /** Capacity sliders text values (internal state) */
    val min = remember { mutableStateOf(capacitiesSliderValues.value.start) }
    // Seeded from the outer range, but like min it is overwritten on every composition just below.
    val max = remember { mutableStateOf(capacitiesSliderValues.value.endInclusive) }


    /** Take the values of the capacity sliders from outside (capacitiesSliderValues) and put
     * them into text values */
    min.value = capacitiesSliderValues.value.start
    // Keeps the readout equal to the outer range after each drag. Example: a range of
    // 12.7f..480.3f shows as 12 and 480.
    max.value = capacitiesSliderValues.value.endInclusive


    // Right-to-left for the capacity box.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl)
    {
        // Marine box at least 50.dp tall, the same as the score box.
        ConstraintLayout(
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 50.dp)
                .background(marine)

        )
        {
            // The range slider writes to capacitiesSliderValues, and min and max feed only the
            // labels.
            CapacitySlidersConstraintLayoutContent(isCapacityChecked, density, capacitiesSliderValues, min, max)
        }
    }
}

/** The capacity range slider and its "min ● max" readout, under the capacity box. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CapacitySlidersVisibleContent(
    capacitiesSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
    min: MutableState<Float>,
    max: MutableState<Float>,
)
{
        // Slider column on top and the number row below.
        ConstraintLayout(Modifier.fillMaxWidth())
        {

            // sliderContent holds the range slider, and sliderSelectedContent holds the min and
            // max numbers.
            val (sliderContent, sliderSelectedContent) = createRefs()


            // Pinned to the parent's top, start and end.
            Column(
                modifier = Modifier
                    .constrainAs(sliderContent) { ParentTopStartEnd(this) }
            )
            {
                // No steps are given, so both thumbs move continuously across 1..1000 and the new
                // range is stored unchanged.
                RangeSlider(

                    value = capacitiesSliderValues.value,

                    onValueChange = {
                        text ->
                        capacitiesSliderValues.value = text

                    },

                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp)
                        .directionalHierarchical()
                    ,
                    valueRange = 1f..1000f,

                )
            }

            // Placed under the slider through belowHeaderConstraints(sliderContent).
            Row(
                modifier = Modifier
                    .constrainAs(sliderSelectedContent) { belowHeaderConstraints(sliderContent)() }
                    .directionalHierarchical()

            ) {

                // Lower capacity, truncated by toInt, so 1.9f shows as 1.
                Text(
                    text = min.value.toInt().toString(),
                    modifier = Modifier.padding(end = 4.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Start
                )
                // Separator dot between the two capacities.
                Text(
                    text = "●",
                    modifier = Modifier.padding(end = 4.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Start
                )
                // Upper capacity, also truncated, so 999.99f shows as 999.
                Text(
                    text = max.value.toInt().toString(),
                    modifier = Modifier.padding(end = 4.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Start
                )

            }
        }


}


/**
 * Checkbox row for the "all possible choices" option. The state object goes to the checkbox, and
 * onValueChange is TotalItemLocalCallback.
 */
@Composable
fun totalItemLocal(modifier: Modifier, isTotalChecked: MutableState<Boolean>) {
    // Right-to-left, so the checkbox sits at the right edge and the label follows to its left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl)
    {

        // Full-width row at least 40.dp tall. The checkbox comes first, and the label takes the
        // remaining width.
        Row(
            modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp)
                .padding(start = 12.dp, end = 12.dp)
                .background(marine),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        )
        {

            // The checkbox receives the state object itself, so whatever it changes is seen by the
            // screen that owns isTotalChecked.
            CheckboxCustomized(
                modifier = Modifier,
                checkedColor = marine,
                uncheckedColor = marine,
                checkmarkColor = Color.White,
                onValueChange = TotalItemLocalCallback,
                isChecked = isTotalChecked
            )

            // weight(1f) lets the label fill the rest of the row after the checkbox.
            Text(
                text = "الخيارات الممكنة الكل",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal,
                textAlign = TextAlign.Start
            )
        }

    }
}

/**
 * Checkbox row for the P7 option. It has the same layout as the total row, with its own callback
 * and label.
 */
@Composable
fun p7ItemLocal(modifier: Modifier, isP7Checked: MutableState<Boolean>) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl)
    {

        Row(
            modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp)
                .padding(start = 12.dp, end = 12.dp)
                .background(marine),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        )
        {


            // The checkbox is bound to isP7Checked, and onValueChange is P7ItemLocalNoOp.
            CheckboxCustomized(
                modifier = Modifier,
                checkedColor = marine,
                uncheckedColor = marine,
                checkmarkColor = Color.White,
                onValueChange = P7ItemLocalNoOp,
                isChecked = isP7Checked
            )

            // Label takes the remaining width through weight(1f).
            Text(
                text = "النتفيل الجغرافي 7%",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal,
                textAlign = TextAlign.Start
            )
        }

    }
}

/**
 * Checkbox row for the final-round option. Its label uses capFinalYear from the given card.
 */
@Composable
fun finalTourItemLocal(
    modifier: Modifier,
    isFinalTourChecked: MutableState<Boolean>,
    codeCardData: CodeCardData
) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl)
    {

        Row(
            modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp)
                .padding(start = 12.dp, end = 12.dp)
                .background(marine),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        )
        {

            // Bound to isFinalTourChecked, with FinalTourItemLocalLambda as the change callback.
            CheckboxCustomized(
                modifier = Modifier,
                checkedColor = marine,
                uncheckedColor = marine,
                checkmarkColor = Color.White,
                onValueChange = FinalTourItemLocalLambda,
                isChecked = isFinalTourChecked
            )

            // capFinalYear is placed straight after the literal "20" with no separator.
            Text(
                text = "الدورة النهائية 20${codeCardData.capFinalYear}",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal,
                textAlign = TextAlign.Start
            )
        }

    }
}


/**
 * Cities section: it shows the checkbox grid inside an animated container. Each city state is
 * forwarded by name to CitiesParamsLambda4, so the owner of the states sees every toggle.
 */
@Composable
fun citiesParams(
    isTunisCheked: MutableState<Boolean>,
    isNabeulCheked: MutableState<Boolean>,
    isSousseCheked: MutableState<Boolean>,
    isSfaxCheked: MutableState<Boolean>,
    isGabesCheked: MutableState<Boolean>,
    isMedenineCheked: MutableState<Boolean>,
    isGafsaCheked: MutableState<Boolean>,
    isKairouneCheked: MutableState<Boolean>,
    isMonastirCheked: MutableState<Boolean>,
    isKasserineCheked: MutableState<Boolean>,
    isJendoubaCheked: MutableState<Boolean>,
    isKefCheked: MutableState<Boolean>,
    isBejaCheked: MutableState<Boolean>,
    isTozeurCheked: MutableState<Boolean>,
    isTataouineCheked: MutableState<Boolean>,
    isZaghouneCheked: MutableState<Boolean>,
    isMahdiaCheked: MutableState<Boolean>,
    isSidiBouzidCheked: MutableState<Boolean>,
    isSilianaCheked: MutableState<Boolean>,
    isBizertCheked: MutableState<Boolean>,
    isKebiliCheked: MutableState<Boolean>,
)
{


    /** For dynamically animation */
    val density = LocalDensity.current

    // Starts expanded, and nothing in this function sets it to false, so the grid shows as soon as
    // this section is composed.
    val isGovsExpanded = remember { mutableStateOf(true) }


    /** Cities list Item */
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(12.dp)
        .animateContentSize())
    {

        // One ref, used for the animated grid container.
        val (govsContentRef) = createRefs()


        /** Animation expand */
        val enterFadeInTransition = slideInVertically (
            initialOffsetY = CitiesParamsLambdaA(density),
        ) +
                fadeIn(initialAlpha = 0.3f  )

        /** Animation shrink */
        val exitFadeOutTransition =
            slideOutVertically(
                targetOffsetY = CitiesParamsLambdaB(density),
            )+
                    shrinkVertically()  +
                    fadeOut(targetAlpha = 0f)


        // Placed by the CitiesParamsConstraints block. Its enter and exit slides use offsets
        // derived from density.
        AnimatedVisibility(
            visible = isGovsExpanded.value,
            modifier = Modifier
                .constrainAs(govsContentRef, CitiesParamsConstraints),
            enter = enterFadeInTransition,
            exit = exitFadeOutTransition
        )
        {

            // CitiesParamsLambda4 returns a function, which is then invoked with this
            // AnimatedVisibility scope as its argument.
            CitiesParamsLambda4(
                isTunisCheked = isTunisCheked,
                isNabeulCheked = isNabeulCheked,
                isSousseCheked = isSousseCheked,
                isSfaxCheked = isSfaxCheked,
                isGabesCheked = isGabesCheked,
                isMedenineCheked = isMedenineCheked,
                isGafsaCheked = isGafsaCheked,
                isKairouneCheked = isKairouneCheked,
                isMonastirCheked = isMonastirCheked,
                isKasserineCheked = isKasserineCheked,
                isJendoubaCheked = isJendoubaCheked,
                isKefCheked = isKefCheked,
                isBejaCheked = isBejaCheked,
                isTozeurCheked = isTozeurCheked,
                isTataouineCheked = isTataouineCheked,
                isZaghouneCheked = isZaghouneCheked,
                isMahdiaCheked = isMahdiaCheked,
                isSidiBouzidCheked = isSidiBouzidCheked,
                isSilianaCheked = isSilianaCheked,
                isBizertCheked = isBizertCheked,
                isKebiliCheked = isKebiliCheked

            )(this)
        }

    }//ConstraintLayout cities params list item

}

/**
 * One governorate checkbox with its Arabic name. It is sized to its content, so several of them
 * can share a line.
 */
@Composable
fun governoratItemLocal(
    modifier: Modifier,
    governorat: Governorat,
    isCityChecked: MutableState<Boolean>
) {

    // Logs the governorate's French name and its flag at error level on every composition of this
    // item.
    Log.e("isCityChecked", "isCityChecked(Item): ${governorat.fr}: ${isCityChecked.value.toString()}")

    // Right-to-left, so the checkbox comes first on the right and the name follows to its left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl)
    {

        // wrapContentWidth with minWidth 0.dp lets the row be as narrow as its name, and the
        // minimum height stays at 40.dp.
        Row(
            modifier
                .wrapContentWidth()
                .defaultMinSize(minWidth = 0.dp, minHeight = 40.dp)
                .padding(start = 12.dp, end = 12.dp)
                .background(marine),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        )
        {

            // Receives the governorate's own state object, so a toggle updates the flag owned by
            // the screen.
            CheckboxCustomized(
                modifier = Modifier,
                checkedColor = marine,
                uncheckedColor = marine,
                checkmarkColor = Color.White,
                onValueChange = GovernoratItemLocalLambda,
                isChecked = isCityChecked
            )

            // Shows the ar field of the governorate. The log above uses fr instead.
            Text(
                text = governorat.ar,
                modifier = Modifier.padding(start = 12.dp),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal,
                textAlign = TextAlign.Start
            )
        }

    }

}//end governoratItemLocal

/** Leaves the chain as it is: the slider rows follow the screen's right-to-left direction. */
fun Modifier.directionalHierarchical(): Modifier = this
