/*
 * Renders a filter-driven screen whose controls are built from Jetpack Compose state, with every
 * row forced into right-to-left layout. The main composable creates a looping loading animation, a
 * ViewModel whose LiveData it observes, and remembered flags for filter expansion, checkboxes and
 * the score range, then passes all of them to SortedChoicesConstraintLayoutContent. The other
 * composables are filter pieces: checkbox rows, a score range slider that returns its current
 * bounds as state, margin and capacity sliders, and fixed-size value cards. The checkbox flags are
 * owned by the main screen and handed down as MutableState, so a child that writes one changes
 * what the parent and its siblings read on the next recomposition.
 */
package tn.tnbac.ui.screens

import android.annotation.SuppressLint
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RangeSlider
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.tools.urlAllBriefTrio
import tn.tnbac.bluePrint.tools.repository.AllTrioBriefRepository
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModelFactory
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.whiteBG

/**
 * Builds every piece of state in one place and hands it down, so the content composable holds no
 * filter state of its own and everything here survives recomposition through remember or the
 * ViewModel.
 */
@SuppressLint("UnrememberedMutableState", "AutoboxingStateCreation")
@Composable
fun sortedChoices_PrincipalScreen (navController: NavController) {

    // The Lottie composition loads asynchronously from the raw resource, and IterateForever keeps
    // the progress value looping until the caller stops drawing the animation.
    val composition =
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
    val progress = animateLottieCompositionAsState(composition.value, iterations = LottieConstants.IterateForever)
    // Starts as true and is only passed down; this function never reads or changes it after
    // creation.
    val keepListening = remember { mutableStateOf(true) }
    val fiche = ficheFromPaper()

    val density = LocalDensity.current
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // viewModel() returns the instance already stored for the current ViewModelStoreOwner and uses
    // the factory only when none exists yet. The factory and its repository argument are still
    // constructed on each recomposition.
    val viewModel: AllTrioBriefViewModel =
        viewModel(factory = AllTrioBriefViewModelFactory(AllTrioBriefRepository()))
    // observeAsState turns the LiveData into Compose state; its value is null until the LiveData
    // first emits, so readers downstream must handle null.
    val allTrioBriefsData = viewModel.getAllTrioBriefData.observeAsState()
    val urlAllTrioBrief = urlAllBriefTrio(fiche.section)
    
    
    /* Filter tab is expandable */
    val isFilterExpandable = remember {
        mutableStateOf(false)
    }
    // Rotation follows the expand flag between 0 and 90 degrees using the default animation spec,
    // for example to turn an arrow icon when the filter opens.
    val rotationState = animateFloatAsState(
        targetValue = if (isFilterExpandable.value) 90f else 0f
    )

    /* checkboxes states */
    val isMinMaxChecked = remember { mutableStateOf(false) }
    // All checkbox flags start unchecked except P7, which starts checked; being remembered, they
    // keep the user's choices across recompositions.
    val isMarginChecked  = remember { mutableStateOf(false) }
    val isCapacityChecked  = remember { mutableStateOf(false) }
    val isTotalChecked = remember { mutableStateOf(false) }
    val isP7Checked = remember { mutableStateOf(true) }

    // The scores section starts open and the governorates section starts closed.
    var scoresExpanded = remember { mutableStateOf(true) }
    var govsExpanded = remember { mutableStateOf(false) }

    // Keeps MinMax and Margin from both being true. The checks run in order during composition, so
    // when both are true at once the first branch clears Margin and MinMax wins. The second branch
    // then sees false and does nothing. Writing state here schedules another recomposition, in
    // which both checks pass without change.
    if (isMinMaxChecked.value) {
        isMarginChecked.value = false
    }
    if (isMarginChecked.value) {
        isMinMaxChecked.value = false
    }

    //init the min and the max this is the default value
    var minMaxList = remember {
        // The default bounds of 50.0 and 230.0 equal the starting thumbs of scoreSliders, so the
        // defaults agree before any drag.
        mutableStateOf(Pair(50.0,230.0))
    }
    val isLoaded = viewModel.isLoaded
    // Right-to-left direction is provided once around the whole content; the child composables
    // below provide it again themselves, so they also lay out right-to-left when used elsewhere.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteBG)
        ) {
            // Arguments are positional, so their order must match the parameter list of
            // SortedChoicesConstraintLayoutContent exactly; swapping two states of the same type,
            // such as two MutableState<Boolean>, would still compile.
            SortedChoicesConstraintLayoutContent(
                isFilterExpandable, viewModel, progress, rotationState, composition, scoresExpanded,
                density, isMarginChecked, isTotalChecked, isMinMaxChecked, isP7Checked, minMaxList,
                isCapacityChecked, govsExpanded, coroutineScope, fiche, allTrioBriefsData, context,
                urlAllTrioBrief, keepListening, navController
            )
        }
    }
}


/*Filterons*/
/*Governorat*/
@Composable
fun governoratItem(
    modifier: Modifier,
    governorat: Governorat,
) {
    // Each item keeps its own checked flag, starting at true. The remember has no key, so the flag
    // is tied to the item's place in composition and not to governorat: a different governorat
    // shown in the same slot keeps the old value.
    val isChecked = remember {
        mutableStateOf(true)
    }
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Padding is applied before background, so the 12dp on each side lies outside the marine
        // fill; the row is at least 40dp tall and only as wide as its content.
        Row(
            modifier = modifier
                .wrapContentWidth()
                .defaultMinSize(minHeight = 40.dp, minWidth = 0.dp)
                .padding(start = 12.dp, end = 12.dp)
                .background(marine),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The no-op onValueChange means the only channel for the checked value is the
            // isChecked state object shared with CheckboxCustomized.
            CheckboxCustomized(
                Modifier
                , uncheckedColor = marine
                , checkedColor = marine
                , checkmarkColor = Color.White
                ,onValueChange = {}
                ,isChecked = isChecked)
            // Shows the Arabic name field of governorat, in white Tajawal at 20sp.
            Text(
                text = governorat.ar,
                modifier = Modifier
                    .padding(start = 12.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                ,
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal,
                textAlign = TextAlign.Start
            )
        }
    }
}
/* Force to choice */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun scoreSliders(
    modifier: Modifier, isMinMaxChecked: MutableState<Boolean>
): MutableState<Pair<Double, Double>> {
    val density = LocalDensity.current
    var valueM by remember { mutableStateOf(50f) }
    var valueX by remember { mutableStateOf(230f) }
    // Both colours animate linearly over 400ms when isMinMaxChecked changes: the min colour goes
    // between white and marine, the max colour between amber and marine.
    val minColor by animateColorAsState(
        targetValue = if (isMinMaxChecked.value) Color.White else marine,
        animationSpec = tween(
            durationMillis = 400,
            easing = LinearEasing,
        )
    )
    val maxColor by animateColorAsState(
        targetValue = if (isMinMaxChecked.value) amber else marine,
        animationSpec = tween(
            durationMillis = 400,
            easing = LinearEasing,
        )
    )
    // The slider's range lives in this remembered state and starts at 50f..230f. Each drag writes
    // a new range through onValueChange, which triggers recomposition and refreshes the copies on
    // the next two lines.
    val sliderPosition = remember { mutableStateOf(valueM..valueX) } // had tow params (start and end)
    // Copies the range ends back into valueM and valueX so the pair written at the end of the
    // function reflects the latest drag.
    valueM = sliderPosition.value.start
    valueX = sliderPosition.value.endInclusive

    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 50.dp)
                .background(marine)
        ) {
            // Destructuring createRefs gives five references; only r1 and r3 receive constraints
            // in this layout.
            val (r1, r3, r4, r5, r6) = createRefs()
            // Linking all four sides to the parent centres the row inside the marine container
            // both ways.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
                modifier = Modifier.constrainAs(r1) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    top.linkTo(parent.top)
                }
            )
            {
                // A text made only of spaces acts as a fixed leading gap, sized by the 16sp font.
                Text(
                    text = "         ", modifier = Modifier.wrapContentWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
                // With valueRange 50..240 and steps = 100 there are 102 snap positions, 190/101 ≈
                // 1.881 apart. For example, the third stop above 50 is 50 + 3 × 1.881 ≈ 55.64,
                // which the labels show as 55.
                RangeSlider(
                    value = sliderPosition.value, steps = 100 , valueRange = 50f..240f, onValueChange = {
                        sliderPosition.value = it
                    },
                    colors = SliderDefaults.colors(
                        thumbColor = Color.White,
                        activeTrackColor = marine
                    ),
                    modifier = with(this@ConstraintLayout) { Modifier
                        .width(170.dp)
                        .constrainAs(r3) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        } }
                )
                // toInt truncates and does not round, so an upper thumb at 229.7 is shown as 229.
                // In right-to-left order this maximum sits before the label text and the minimum
                // after it.
                Text(
                    text = sliderPosition.value.endInclusive.toInt().toString(), // display the max value in this field
                    modifier = Modifier
                        .width(45.dp)
                        .padding(top = 0.dp)
                        .background(Color.White),

                    color = marine,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
                Text(
                    text ="M  _", modifier = Modifier.wrapContentWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
                // Shows the lower thumb, truncated the same way; the 45dp white box keeps its
                // width steady as the digit count changes.
                Text(
                    text = sliderPosition.value.start.toInt().toString(), // display the min value in this field
                    modifier = Modifier
                        .width(45.dp)
                        .padding(top = 0.dp)
                        .background(Color.White),

                    color = marine,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
            }

        }
    }

    // The remember block runs only on the first composition, starting this pair at (50.0, 230.0).
    // On every recomposition the current valueM and valueX are written into the returned state.
    val minMaxPair = remember { mutableStateOf(Pair(valueM.toDouble(),valueX.toDouble()) ) }
    minMaxPair.value = Pair(valueM.toDouble(), valueX.toDouble())
    //return a state that contain min and max
    return minMaxPair
}
/* Averge */
@Composable
fun marginSliders(modifier: Modifier, isMarginChecked: MutableState<Boolean>) {
    val density = LocalDensity.current
    // Holds the margin slider's value locally, starting at 5; it is neither returned nor written
    // to any parameter, so callers cannot read it.
    var value by remember { mutableStateOf(5f) }
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(marine)
        ) {
            // The 40dp leading box is painted with this colour: white when margin is checked, and
            // marine, matching the background, when it is not. The change animates linearly over
            // 400ms.
            val avergeColor by animateColorAsState(
                targetValue = if (isMarginChecked.value) Color.White else marine,
                animationSpec = tween(
                    durationMillis = 400,
                    easing = LinearEasing,
                )
            )
            // Three references are created; only r3 is constrained, centring the row in the
            // container.
            val (r3, r4, r5) = createRefs()
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .constrainAs(r3) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    })
            {
                Text(
                    text = " ",
                    modifier = Modifier
                        .padding(top = 0.dp)
                        .width(40.dp)
                        .background(avergeColor),

                    fontSize = 20.sp,
                    color = Color.White,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
                // Range 0..20 with steps = 10 gives 12 snap positions, 20/11 ≈ 1.818 apart, at 0,
                // 1.818, 3.636, 5.455 and so on. The starting value 5 lies between two of them.
                Slider(
                    value = value, steps = 10, valueRange = 0f..20f, onValueChange = {
                        value = it
                    },
                    colors = SliderDefaults.colors(
                        thumbColor = Color.White,
                        activeTrackColor = marine
                    ),
                    modifier = Modifier.width(100.dp)

                )
                Text(
                    text = "م ن ", modifier = Modifier.wrapContentWidth(),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )


            }


        }
    }
}
/* Capacite */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun capacitySliders(modifier: Modifier, isCapacityChecked: MutableState<Boolean>) {
    val density = LocalDensity.current
    // Here valueX holds the lower end, starting at 1, and valueM the upper end, starting at 100;
    // this is the reverse of how scoreSliders uses the same names.
    var valueX by remember { mutableStateOf(1f) }
    var valueM by remember { mutableStateOf(100f) }
    // maxColor moves between white and marine and minColor between amber and marine, each over
    // 400ms whenever isCapacityChecked changes.
    val maxColor by animateColorAsState(
        targetValue = if (isCapacityChecked.value) Color.White else marine,
        animationSpec = tween(
            durationMillis = 400,
            easing = LinearEasing,
        )
    )
    val minColor by animateColorAsState(
        targetValue = if (isCapacityChecked.value) amber else marine,
        animationSpec = tween(
            durationMillis = 400,
            easing = LinearEasing,
        )
    )
    // The initial range 1f..100f spans the whole valueRange of the slider, so both thumbs start at
    // the track ends.
    val sliderPosition = remember { mutableStateOf(valueX..valueM) }
    // Keeps valueX and valueM equal to the current thumbs on every composition.
    valueX = sliderPosition.value.start
    valueM = sliderPosition.value.endInclusive
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        /*this is the container*/
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 50.dp)
                .background(marine)
        ) {
            // Five references are created; only r1, the row, and r3, the slider, are constrained.
            val (r1, r3, r4, r5,r6) = createRefs()
            /*this is the row that containt label,range slider, and tow fields*/
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .constrainAs(r1) {
                        // The row is centred on all four sides, and the padding after constrainAs
                        // adds 12dp inside on the start and end.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        top.linkTo(parent.top)
                    }.padding(start =12.dp,end = 12.dp)
            )
            {
                Text(
                    text = " ", modifier = Modifier.wrapContentWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
                // Range 1..100 with steps = 100 gives 102 positions, 99/101 ≈ 0.980 apart. Stop 50
                // is about 50.01 and stop 51 about 50.99, and both are shown as 50 after toInt, so
                // adjacent stops can display the same number.
                RangeSlider(
                    value = sliderPosition.value, steps = 100, valueRange = 1f..100f, onValueChange = {
                        sliderPosition.value = it
                    },
                    colors = SliderDefaults.colors(
                        thumbColor = Color.White,
                        activeTrackColor = marine
                    ),
                    modifier = with(this@ConstraintLayout) { Modifier
                        .width(120.dp)
                        .constrainAs(r3) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        } }
                )
                // Shows the upper capacity thumb, truncated to an integer, in a 45dp white box.
                Text(
                    text = sliderPosition.value.endInclusive.toInt().toString(),
                    modifier = Modifier
                        .width(45.dp)
                        .padding(top = 0.dp)
                        .background(Color.White),
                    color = marine,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
                Text(
                    text ="C  _", modifier = Modifier.wrapContentWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
                // Shows the lower capacity thumb, truncated to an integer.
                Text(
                    text = sliderPosition.value.start.toInt().toString(),
                    modifier = Modifier
                        .width(45.dp)
                        .padding(top = 0.dp)
                        .background(Color.White),
                    color = marine,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )


            }

        }
    }
}
/*  3 column value Item  */
@Composable
fun valueItemScores(title:String,value:Float,modifier:Modifier,
    isMax:Boolean = false) {
    // Every card has a fixed size of 120 by 70dp, with 15dp rounded corners and no elevation, so
    // cards line up evenly in a row of three.
    Card(
        modifier = modifier
            .width(120.dp)
            .height(70.dp),
        shape = RoundedCornerShape(15.dp),
        backgroundColor = Color.White,
        elevation = 0.dp
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // r1 holds the label, r2 the number and r4 the checkbox column; r3 is created but not
            // constrained.
            val (r1, r2, r3, r4) = createRefs()
            // The checkbox state is taken from isMax on the first composition only. The remember
            // has no key, so a later change of isMax leaves the box as the user left it.
            val forceValueItemm = remember {
                mutableStateOf(isMax)
            }
            val labelTextValueItem = remember {
                mutableStateOf("")
            }
            // The checkbox colour follows the isMax parameter and not the box's own checked state:
            // amber when isMax is true, white otherwise, animated linearly over 400ms.
            val backgroudColorForceForceValueItem by animateColorAsState(
                targetValue = if (isMax) amber else Color.White,
                animationSpec = tween(
                    durationMillis = 400,
                    easing = LinearEasing,
                )
            )

            // The label reads from labelTextValueItem, which starts empty; nothing shown here
            // writes to it.
            Text(text = labelTextValueItem.value,
                modifier = Modifier
                    .constrainAs(r1) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                    }
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                ,textAlign = TextAlign.Start
            )
            // The number sits 15dp below the top and 10dp after the start of the label, and it
            // stays at the literal "0.0" because title and value are not read.
            Text(text = "0.0",
                modifier = Modifier
                    .constrainAs(r2) {
                        top.linkTo(parent.top, margin = 15.dp)
                        start.linkTo(r1.start, margin = 10.dp)
                        end.linkTo(parent.end)
                    })

            // The column is anchored to the bottom edge and centred horizontally, placing the
            // checkbox and its caption below the number.
            Column(modifier = Modifier

                .constrainAs(r4) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }) {

                Row(horizontalArrangement = Arrangement.Start) {
                    // The callback ignores the new value it receives and flips the stored one
                    // instead. For a two-state checkbox this gives the same result, since each tap
                    // asks for the opposite of the current value.
                    Checkbox(
                        checked = forceValueItemm.value, onCheckedChange = {
                            forceValueItemm.value = forceValueItemm.value.not()
                        },
                        colors = CheckboxDefaults.colors(
                            // Color of the box
                            checkedColor = backgroudColorForceForceValueItem,
                            checkmarkColor = Color.White,
                            uncheckedColor = backgroudColorForceForceValueItem,
                        ),
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .size(12.dp)
                    )

                }
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // The caption's shadow is offset by 5 and 10 pixels with a blur radius of 3,
                    // in marine at 8sp.
                    Text(
                        text = "Obligatore", style = TextStyle(
                            color = marine, fontSize = 8.sp, shadow = Shadow(
                                offset = Offset(5.0f, 10.0f), blurRadius = 3f
                            )
                        ), modifier = Modifier.padding(start = 0.dp, bottom = 10.dp)
                    )
                }
            }

        }
    }
}

/**
 * Builds a card of the same 120 by 70dp size as valueItemScores, with a number 20dp from the top
 * and title drawn 1dp below it at 10sp, both centred horizontally. value is not read, so the
 * number stays "0.0".
 */
@Composable
/*3 column such box contain the marge note item the label be m n and min max of marge*/
fun valueItemMargin(
    title:String
    ,value:Float,modifier:Modifier
) {
    Card(
        modifier = modifier
            .width(120.dp)
            .height(70.dp),
        shape = RoundedCornerShape(15.dp),
        backgroundColor = Color.White,
        elevation = 0.dp
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            val (r2, r3) = createRefs()
            Text(text = "0.0",
                modifier = Modifier
                    .constrainAs(r2) {
                        top.linkTo(parent.top, margin = 20.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    })
            Text(text = title,
                modifier = Modifier
                    .constrainAs(r3) {
                        top.linkTo(r2.bottom, margin = 1.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }, fontSize = 10.sp
            )
        }
    }
}

/* total item  */
@SuppressLint("UnrememberedMutableState", "ModifierParameter")
@Composable
fun totalItem(
    modifier: Modifier,
    isTotalChecked: MutableState<Boolean>) {
    // The row binds the caller's isTotalChecked directly, so the main screen reads whatever
    // CheckboxCustomized stores there; the onValueChange passed is a no-op.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp)
                .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
                .background(marine),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CheckboxCustomized(Modifier
                , uncheckedColor = marine
                , checkedColor = marine, checkmarkColor = Color.White
                ,onValueChange = {},
                isChecked = isTotalChecked
            )

            // weight(1f) gives the label all the width left after the checkbox, so a long Arabic
            // text wraps instead of pushing the checkbox out of the row.
            Text(
                text = "الخيارات الممكنة الكل",
                modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 0.dp, bottom = 0.dp).weight(1f),
                color = Color.White,
                fontSize =20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal,
                textAlign = TextAlign.Start
            )
        }

    }
}
/* P7  item  */
@SuppressLint("UnrememberedMutableState")
@Composable
fun p7Item(
    modifier: Modifier, isP7Checked: MutableState<Boolean>
){
    // Same layout as totalItem but with a minimum height of 50dp instead of 40dp; it binds
    // isP7Checked, which the main screen creates as true, so this row starts checked.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 50.dp)
                .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
                .background(marine),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CheckboxCustomized(Modifier
                , uncheckedColor = marine
                , checkedColor = marine, checkmarkColor = Color.White
                ,onValueChange = {},
                isChecked = isP7Checked
            )

            // The label takes the rest of the row's width through weight(1f) and starts 12dp after
            // the checkbox.
            Text(
                text = "النتفيل الجغرافي 7%",
                modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 0.dp, bottom = 0.dp).weight(1f),
                color = Color.White,
                fontSize =20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal,
                textAlign = TextAlign.Start
            )
        }

    }
}
