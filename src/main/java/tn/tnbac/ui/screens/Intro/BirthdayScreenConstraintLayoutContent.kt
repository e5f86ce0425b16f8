// helpersHashCode and reset() are internal to ConstraintLayoutScope
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens.Intro

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.chargemap.compose.numberpicker.ListItemPicker
import com.chargemap.compose.numberpicker.NumberPicker
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayout
import io.paperdb.Paper
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.tools.PaperKey
import kotlinx.coroutines.launch
import tn.tnbac.ui.theme.azure
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

@RequiresApi(Build.VERSION_CODES.O)
@SuppressLint("MutableCollectionMutableState")
@OptIn(ExperimentalFoundationApi::class, ExperimentalAnimationApi::class)
class BirthdayScreenConstraintLayoutContent constructor(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val dayDelegate: MutableState<Int>,
    private val monthDelegate: MutableState<String>,
    private val yearDelegate: MutableState<Int>,
    private val nextState: MutableState<Boolean>,
    private val density: Density,
    private val interactionSource: MutableInteractionSource,
    private val coroutineScope: CoroutineScope,
    private val birthday: MutableState<LocalDate>,
    private val pagerState: PagerState,
    private val widthNext: State<Dp>
) {
    @Composable
    operator fun invoke() {
        // The hash is read before reset() so that, once this pass has rebuilt the guidelines, the
        // new hash can be compared with it at the end of invoke; reset() drops the refs and
        // helpers left from the previous pass.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // Five refs are created here, one for each child that is constrained below: the day,
            // month and year pickers, the Next button and the note.
            val (nextRef, dayRef, monthRef, yearRef, noteRef) = scope.createRefs()
            // This horizontal guideline sits at 40% of the layout height. The month picker's top
            // is pinned to it, and the day and year pickers are placed relative to it.
            val guideline = scope.createGuidelineFromTop(0.4f)
            // This vertical guideline sits at half the width, measured from start. Start follows
            // the layout direction, which birthdayScreen sets to right to left, so start is the
            // right edge.
            val guideline2 = scope.createGuidelineFromStart(0.5f)
            val dayy = dayDelegate.value
            // monthesList.indexOf gives the zero-based index that daysList expects, so the range
            // tracks the picked month and year. For example, February 2000 gives 1..29 and
            // February 2001 gives 1..28. The day value is not clamped here; the Next click clamps
            // it when it builds the date.
            val dayIndex = daysList(
                monthesList.indexOf(monthDelegate.value),
                yearDelegate.value
            )
            NumberPicker(
                value = dayy,
                range = dayIndex,
                onValueChange = {
                    dayDelegate.value = it
                },
                modifier = Modifier
                    .width(80.dp)
                    .constrainAs(dayRef) {
                        // The picker is placed vertically between the 40% guideline and the month
                        // picker's top, with bias 0.3, which puts it 30% of the way from the
                        // guideline.
                        linkTo(
                            guideline,
                            monthRef.top,
                            bottomMargin = 0.dp,
                            bias = 0.3f
                        )
                        // The picker spans the parent horizontally with 60dp start margin, and
                        // bias 0.25 leans it toward start.
                        linkTo(
                            parent.start,
                            parent.end,
                            startMargin = 60.dp,
                            bias = 0.25f
                        )
                    }
                ,
                dividersColor = azure,

                textStyle = TextStyle(
                    color = blackCoffee,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
            )
            val monthItem = monthDelegate.value
            val monthsList = monthesList
            // The picker offers the month names in monthesList. The label lambda returns each name
            // unchanged, so the shown text is the stored value.
            ListItemPicker(
                value = monthItem,
                label = { name ->
                    run {
                        name
                    }
                },
                onValueChange = {
                    monthDelegate.value = it
                },
                modifier = Modifier
                    .constrainAs(monthRef) {
                        // With bias 0, the month picker's top sits on the 40% guideline rather
                        // than floating between it and the parent bottom.
                        linkTo(
                            guideline,
                            parent.bottom,
                            bottomMargin = 10.dp,
                            bias = 0f
                        )
                        // Horizontally, the picker fills the space between the centre guideline
                        // and the parent end, less an 80dp end margin.
                        linkTo(
                            guideline2,
                            parent.end,
                            startMargin = 0.dp,
                            endMargin = 80.dp,

                            )
                    }
                ,
                dividersColor = azure,
                list = monthsList,
                textStyle = TextStyle(
                    color = blackCoffee,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
            )
            val year = yearDelegate.value
            // The range 1951..2008 matches the clamp in birthdayScreen. That clamp keeps the
            // initial year inside what this picker offers.
            NumberPicker(
                value = year,
                range = 1951..2008,
                onValueChange = {
                    yearDelegate.value = it
                },
                modifier = Modifier
                    .constrainAs(yearRef) {
                        linkTo(
                            guideline,
                            monthRef.top,
                            bottomMargin = 0.dp,
                            bias = 0.3f
                        )
                        // Bias 0 pins the year picker to parent start plus 150dp. The negative end
                        // margin lets it run 20dp past the end edge.
                        linkTo(
                            parent.start,
                            parent.end,
                            startMargin = 150.dp,
                            endMargin = (-20).dp,
                            bias = 0f
                        )
                    }
                ,
                dividersColor = azure,
                textStyle = TextStyle(
                    color = blackCoffee,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
            )
            // Visibility of the Next button is driven by nextState, which birthdayScreen creates
            // as false and hands to animateNextStates.
            val visible = nextState.value
            // On enter, the button slides in from a 400dp offset, expands from its centre and
            // fades in from half alpha. On exit it slides back out to the same offset, shrinks and
            // fades to zero.
            AnimatedVisibility(
                visible = visible,
                enter = slideInHorizontally(
                    initialOffsetX = { with(density) { +400.dp.roundToPx() } },
            ) + expandHorizontally(
                // Expand from the center
                expandFrom = Alignment.CenterHorizontally
            ) + fadeIn(
                // Fade in with the initial alpha of 0.5f
                initialAlpha = 0.5f
            ),
                exit = slideOutHorizontally(
                    targetOffsetX = { with(density) { +400.dp.roundToPx() } }
                ) + shrinkHorizontally() + fadeOut(
                // Fade out with the target alpha of 0f
                targetAlpha = 0f
            ),
                modifier = Modifier
                    .constrainAs(nextRef) {
                        // Vertically, the button sits 30% of the way down the parent.
                        linkTo(
                            parent.top,
                            parent.bottom,
                            bias = 0.3f
                        )
                        // Bias 1.0 pins the button to the parent's end edge, 10dp in. Under right
                        // to left, that end edge is the left side.
                        linkTo(
                            parent.start,
                            parent.end,
                            startMargin = -50.dp,
                            endMargin = 10.dp,
                            bias = +1.0f

                        )
                    }
                    .animateContentSize()
            ) {
                // The box width comes from widthNext, which animates from 0dp to 120dp once
                // nextDimensionState turns true. The button therefore grows after it appears. Only
                // the top-start corner is rounded, with a 90dp radius.
                Box(
                    Modifier
                        .height(48.dp)
                        .width(widthNext.value)
                        .clip(
                            RoundedCornerShape(
                                topStart = 90.dp,
                                topEnd = 0.dp
                            )
                        )
                        .background(color = blackCoffee)
                        .clipToBounds()
                        .clickable(
                            interactionSource = interactionSource,
                            onClickLabel = "Date picked",
                            indication = LocalIndication.current,
                            enabled = true,
                            onClick = {
                                coroutineScope.launch {
                                    // The picked date is kept and stored before the pager moves on.
                                    birthday.value =
                                        LocalDate.of(
                                            yearDelegate.value,
                                            monthIndex(monthDelegate.value),
                                            dayDelegate.value.coerceIn(
                                                daysList(monthIndex(monthDelegate.value) - 1, yearDelegate.value)
                                            )
                                        )
                                    // The birthday is persisted with Paper under the UserBirthday
                                    // key, so it is kept outside this screen's state.
                                    Paper.book().write(PaperKey.UserBirthday.key, birthday.value)
                                    // After saving, the pager animates to the page given by
                                    // Screens, which is 3.
                                    pagerState.animateScrollToPage(
                                        page = Screens().numberScreenPageNumber,
                                    )

                                }
                            },
                        ),
                ) {
                    // Both branches of the isRtl check give CenterStart, so under right to left
                    // the label hugs the right side of the box.
                    Text(
                        text = "التالي",
                        fontSize = 15.sp,
                        fontFamily = tajawal,
                        fontWeight = FontWeight.Bold,
                        color = marine,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .align(
                                if (isRtl) Alignment.CenterStart
                                else { Alignment.CenterStart}
                            )
                            .background(color = blackCoffee)
                            .padding(horizontal = 15.dp),
                    )
                }
            }
            // This note sits beside the pickers rather than under them. Its constraints tie it to
            // the day picker vertically and between the year picker and the Next button
            // horizontally.
            Text(
                text = "*العمر ينجم يكون شرط للقبول في بعض الإختصاصات.",
                fontSize = 12.sp,
                fontFamily = tajawal,
                fontWeight = FontWeight.Normal,
                color = marine,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                modifier = Modifier.constrainAs(noteRef) {
                    // Bias 0.95 between the day picker's top and bottom places the note near that
                    // picker's bottom edge.
                    linkTo(
                        dayRef.top,
                        dayRef.bottom,
                        bottomMargin = 10.dp,
                        bias = 0.95f
                    )
                    // Horizontally, the note lies between the year picker's end and the Next
                    // button's start, leaning 85% toward the button.
                    linkTo(
                        yearRef.end,
                        nextRef.start,
                        startMargin = 10.dp,
                        endMargin = (-10).dp,
                        bias = 0.85f
                    )

                },
            )
        }
        // Helpers (guidelines) changed during this pass, so the layout must be re-measured
        if (scope.helpersHashCode != helpersHashCode) {
            // birthdayScreen passes an empty lambda, so a changed helper hash has no effect there.
            onHelpersChanged()
        }
    }
}

/** Page 2: day, month and year pickers; Next slides in shortly after the page shows. */
@Composable
fun birthdayScreen(pagerState: PagerState, birthday: MutableState<LocalDate>) {
    // Density is used to turn the 400dp slide offsets into pixels.
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    // The pickers start from the incoming birthday. The month name is looked up by monthValue
    // minus one, because monthesList is zero based.
    val day = remember { mutableStateOf(birthday.value.dayOfMonth) }
    val month = remember { mutableStateOf(monthesList[birthday.value.monthValue - 1]) }
    // The year picker offers 1951..2008 only.
    val year = remember { mutableStateOf(birthday.value.year.coerceIn(1951, 2008)) }
    // The two flags are separate, so visibility and button width can change at different times.
    // Both start false, which means the button is hidden and zero wide.
    val nextState = remember { mutableStateOf(false) }
    val nextDimensionState = remember { mutableStateOf(false) }
    // The width animation follows nextDimensionState: 120dp when it is true and 0dp when it is
    // false.
    val widthNext = animateDpAsState(if (nextDimensionState.value) 120.dp else 0.dp)
    // The Unit key makes this effect run once when birthdayScreen first enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) { animateNextStates(nextState, nextDimensionState) }
    // Right to left is set for the whole page, which flips every start and end constraint above.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The 200dp bottom padding shrinks the area that the guidelines and parent constraints
        // measure against.
        ConstraintLayout(Modifier.fillMaxSize().background(Color.White).padding(bottom = 200.dp)) {
            // A new content object is built on each recomposition and invoked at once inside the
            // ConstraintLayout scope. The remembered states keep the picked values between passes.
            BirthdayScreenConstraintLayoutContent(this, {}, day, month, year, nextState, density, interactionSource,
                coroutineScope, birthday, pagerState, widthNext)()
        }
    }
}

/** The days of a month, given its index in monthesList (0 to 11) and the year. */
fun daysList(month: Int, year: Int): IntRange = 1..YearMonth.of(year, month + 1).lengthOfMonth()

/** The month's number, 1 to 12, from its name in monthesList. */
fun monthIndex(month: String) = monthesList.indexOf(month) + 1

/** The intro page numbers that the birthday page moves to. */
class Screens {
    /**
     * The number is the pager page that the Next button scrolls to.
     */
    val numberScreenPageNumber = 3
}

/** The intro is laid out right to left. */
internal val isRtl = true
