/*
 * Lays out three pickers whose values are read and written through the caller's MutableState
 * delegates, so every change flows straight back to the caller. The day range comes from daysList
 * for the current month index and year. Month and year changes clamp the day to the new range's
 * last value. Horizontally, the month picker ends on the centre guideline, the day picker sits
 * left of it, and the year picker fills the space to its right.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.chargemap.compose.numberpicker.ListItemPicker
import tn.tnbac.ui.screens.Intro.daysList
import tn.tnbac.ui.screens.Intro.monthesList
import tn.tnbac.ui.theme.azure
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.tajawal

// Day, month and year pickers, placed inside the caller's ConstraintLayout.
@Composable
internal fun ConstraintLayoutScope.BirthdayPickersLayout(
    dayDelegate: MutableState<Int>,
    monthDelegate: MutableState<String>,
    yearDelegate: MutableState<Int>,
) {
    val (dayRef, monthRef, yearRef) = createRefs()
    // A guideline at half the width anchors the month picker, and the other two pickers are
    // positioned relative to the month picker.
    val startGuideline = createGuidelineFromStart(0.5f)
    // Day Picker
    var day by dayDelegate
    // This is recomputed on each recomposition, so the day picker's range follows the month and
    // year pickers.
    val numberOfDays = daysList(
        monthesList.indexOf(monthDelegate.value),
        yearDelegate.value
    )
    val textStyle = TextStyle(
        color = blackCoffee,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal,
        textAlign = TextAlign.Center
    )
    // Only the end is constrained, to the month picker's start, so the fixed 60dp day column sits
    // directly left of the month list.
    com.chargemap.compose.numberpicker.NumberPicker(
        modifier = Modifier
            .width(60.dp)
            .constrainAs(dayRef) { end.linkTo(monthRef.start) },
        dividersColor = azure,
        textStyle = textStyle,
        value = day,
        onValueChange = { newDate -> day = newDate },
        range = numberOfDays
    )
    //Month picker ListPicker
    var month by monthDelegate
    // Picking a month clamps day to the last value daysList gives for that month and the current
    // year: day 31 with a range ending at 30 becomes 30, while an in-range day is kept.
    ListItemPicker(
        modifier = Modifier
            .constrainAs(monthRef) { end.linkTo(startGuideline) },
        dividersColor = azure,
        textStyle = textStyle,
        label = { it },
        value = month,
        onValueChange = { newMonth ->
            month = newMonth
            day = day.coerceAtMost(daysList(monthesList.indexOf(newMonth), yearDelegate.value).last())
        },
        list = monthesList
    )
    var year by yearDelegate
    // A year change clamps day too, because the day range depends on the year as well as the
    // month; selectable years run from 1951 to 2007.
    com.chargemap.compose.numberpicker.NumberPicker(
        modifier = Modifier
            .wrapContentWidth()
            .constrainAs(yearRef) {
                // Linking both the start and the end centres the year picker between the month
                // column and the parent's right edge.
                start.linkTo(monthRef.end)
                end.linkTo(parent.end)
            },
        dividersColor = azure,
        textStyle = textStyle,
        value = year,
        onValueChange = { newYear ->
            year = newYear
            day = day.coerceAtMost(daysList(monthesList.indexOf(month), newYear).last())
        },
        range = 1951..2007
    )
}
