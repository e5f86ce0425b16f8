/*
 * Builds a right-to-left profile screen that lists fields read from ficheFromPaper() as cards on a
 * marine background, and shows one dialog per field. userInfosScreen owns seven remembered Boolean
 * flags, hands them to UserInfosLazyColumnContent to build the list, and composes the matching
 * dialog only while its flag is true. Each dialog composable gets its flag back as a MutableState
 * and flips it on dismiss, so the flag is the only link between list and dialog. The seven *Item
 * composables share one two-card layout and differ only in the fiche field read, the constraint
 * and content helpers, and their paddings.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.whiteBG

/**
 * Entry composable for the screen; navController is not used by the list itself and is only
 * forwarded to the section and session dialogs.
 */
@Composable
fun userInfosScreen(
    navController: NavHostController
) {
    // One interaction source is shared by every item that UserInfosLazyColumnContent builds.
    val interactionSource = remember { MutableInteractionSource() }
    // Captured from the caller's composition and passed into the list content builder, so any
    // dp-to-pixel conversion there uses this screen's density.
    val density = LocalDensity.current
    // Each flag is remembered here, so it survives recomposition of this screen, and it starts
    // false, so no dialog is shown on first composition; every flag has exactly one reader below.
    val sectionDialogState = remember {
        mutableStateOf(false)
    }
    val sessionDialogState = remember {
        mutableStateOf(false)
    }
    val cityDialogState = remember {
        mutableStateOf(false)
    }
    val birthdayDialogState = remember {
        mutableStateOf(false)
    }
    val genderDialogState = remember {
        mutableStateOf(false)
    }
    val optionDialogState = remember {
        mutableStateOf(false)
    }
    val dispenseDialogState = remember {
        mutableStateOf(false)
    }
    // Everything inside this provider lays out right to left, so start and end modifiers inside it
    // mirror: start becomes the right edge.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl){
        // UserInfosLazyColumnContent receives the flags and returns the list content; it does not
        // own the flags.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(marine),
            content =
                UserInfosLazyColumnContent(
                    interactionSource,
                    density,
                    boxed(sectionDialogState),
                    boxed(sessionDialogState),
                    boxed(cityDialogState),
                    boxed(birthdayDialogState),
                    boxed(genderDialogState),
                    boxed(optionDialogState),
                    boxed(dispenseDialogState)
                )
        )
        // The dialogs are composed after the LazyColumn inside the same Rtl provider; when a flag
        // turns false the dialog leaves composition and all state remembered inside it is dropped.
        if (sectionDialogState.value) sectionDialog(sectionDialogState,navController)
        if (sessionDialogState.value) sessionDialog(sessionDialogState,navController)
        if (cityDialogState.value) cityDialog(cityDialogState)
        if (birthdayDialogState.value) birthdayDialog(birthdayDialogState)
        if (genderDialogState.value) genderDialog(genderDialogState)
        if (optionDialogState.value) optionDialog(optionDialogState)
        if (dispenseDialogState.value) dispenseDialog(dispenseDialogState)
    }
}
/**
 * Two stacked cards in a ConstraintLayout: a 40dp amber title card with only its top corners
 * rounded, tied to a 100dp full-width white body card with all corners rounded.
 */
@Composable
fun sectionItem(
    modifier: Modifier
){
    // Called directly in composition rather than inside remember, so the field is read again on
    // every recomposition of this item.
    val section = ficheFromPaper().section
    // The caller's modifier comes first and the height and padding are appended to it; section,
    // city, gender and dispense pad 24dp at start and 8dp at end, while session, birthday and
    // option use the mirror image.
    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
            .padding(top = 24.dp, start = 24.dp, end=8.dp)
    ){
        // The first reference is named card and is used for the body card; the second, title, is
        // used for the amber header card.
        val(card,title) = createRefs()
        // The title card's position comes from sectionItemConstraint, which receives the body
        // card's reference, so the header is placed relative to the body.
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(title,sectionItemConstraint(card)),
            shape =  RoundedCornerShape(topStart = 15.dp,topEnd=15.dp),
            backgroundColor = amber,
            content = sectionItemIcon()
        )
        // The body card's constraint takes no reference, so the body is placed only against the
        // parent layout.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .constrainAs(card,sectionItemBodyConstraint()),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            content = sectionItemContent(section)
        )
    }
}
/**
 * Same layout as sectionItem with the paddings swapped to 8dp start and 24dp end, and showing the
 * fiche's session field.
 */
@Composable
fun sessionItem(
    modifier: Modifier
){
    val session = ficheFromPaper().session
    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
            .padding(top = 24.dp, start = 8.dp, end=24.dp)
    ){
        val(card,title) = createRefs()
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(title,sessionItemConstraint(card)),
            shape =  RoundedCornerShape(topStart = 15.dp,topEnd=15.dp),
            backgroundColor = amber,
            content = sessionItemIcon()
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .constrainAs(card,sessionItemBodyConstraint()),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            content = sessionItemContent(session)
        )
    }
}
/**
 * Unlike section and session, this item and the four after it add no top padding, so only the
 * first two items get the 24dp gap above them.
 */
@Composable
fun cityItem(
    modifier: Modifier
){
    val city = ficheFromPaper().governorat
    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
            .padding(start = 24.dp, end = 8.dp)
    ){
        val(card,title) = createRefs()
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(title,cityItemConstraint(card)),
            shape =  RoundedCornerShape(topStart = 15.dp,topEnd=15.dp),
            backgroundColor = amber,
            content = cityItemIcon()
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .constrainAs(card,cityItemBodyConstraint()),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            content = cityItemContent(city)
        )
    }
}
/**
 * Shows the fiche's birthday field with 8dp start and 24dp end padding.
 */
@Composable
fun birthdayItem(
    modifier: Modifier
){
    val birthday = ficheFromPaper().birthday
    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
            .padding(start = 8.dp, end = 24.dp)
    ){
        val(card,title) = createRefs()
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(title, birthdayItemConstraint(card)),
            shape =  RoundedCornerShape(topStart = 15.dp,topEnd=15.dp),
            backgroundColor = amber,
            content = birthdayItemIcon()
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .constrainAs(card, birthdayItemBodyConstraint()),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            content = birthdayItemContent(birthday)
        )
    }
}
/**
 * Shows the fiche's genre field through genderItemContent, with the same 24dp start and 8dp end
 * padding as cityItem.
 */
@Composable
fun genderItem(
    modifier: Modifier
){
    val gender = ficheFromPaper().genre
    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
            .padding(start = 24.dp, end = 8.dp)
    ){
        val(card,title) = createRefs()
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(title, genderItemConstraint(card)),
            shape =  RoundedCornerShape(topStart = 15.dp,topEnd=15.dp),
            backgroundColor = amber,
            content = genderItemIcon()
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .constrainAs(card, genderItemBodyConstraint()),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            content = genderItemContent(gender)
        )
    }
}
/**
 * Shows the fiche's option field with 8dp start and 24dp end padding.
 */
@Composable
fun optionItem(
    modifier: Modifier
){
    val option = ficheFromPaper().option
    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
            .padding(start = 8.dp,end=24.dp)
    ){
        val(card,title) = createRefs()
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(title, optionItemConstraint(card)),
            shape =  RoundedCornerShape(topStart = 15.dp,topEnd=15.dp),
            backgroundColor = amber,
            content = optionItemIcon()
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .constrainAs(card, optionItemBodyConstraint()),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            content = optionItemContent(option)
        )
    }
}
/**
 * Shows the fiche's dispense field with the same 24dp start and 8dp end padding as cityItem and
 * genderItem.
 */
@Composable
fun dispenseItem(
    modifier: Modifier
){
    val dispense = ficheFromPaper().dispense
    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
            .padding(start = 24.dp, end = 8.dp)
    ){
        val(card,title) = createRefs()
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(title, dispenseItemConstraint(card)),
            shape =  RoundedCornerShape(topStart = 15.dp,topEnd=15.dp),
            backgroundColor = amber,
            content = dispenseItemIcon()
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .constrainAs(card, dispenseItemBodyConstraint()),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            content = dispenseItemContent(dispense)
        )
    }
}
/**
 * Composed only while sectionDialogState is true, so the state remembered below is created fresh
 * each time the dialog opens.
 */
@Composable
fun sectionDialog(
    sectionDialogState:MutableState<Boolean>,
    navController: NavHostController
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Tied to this dialog's lifetime: coroutines launched from this scope are cancelled once the
    // flag turns false and the dialog leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Starts false on every opening, because it is remembered inside a composable that is removed
    // whenever the dialog closes.
    val clickedState = remember { mutableStateOf(false) }
    // The fiche's session value is what this section dialog passes on to its card.
    val session = ficheFromPaper().session

    // Because this dialog exists only while the flag is true, flipping the flag on dismiss always
    // sets it to false and removes the dialog.
    Dialog(
        onDismissRequest = { sectionDialogState.value = !sectionDialogState.value },
        content = {
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl) {
                // Rtl is provided again inside the dialog content so the card lays out right to
                // left, as the list does.
                SectionDialogCard(
                    interactionSource,
                    coroutineScope,
                    clickedState,
                    sectionDialogState,
                    session,
                    navController
                )
            }
        }
    )
}
/**
 * Unlike sectionDialog, this dialog creates no interaction source or coroutine scope and does not
 * provide Rtl around its content.
 */
@Composable
fun sessionDialog(
    sessionDialogState: MutableState<Boolean>,
    navController: NavHostController
) {
    // Reset to false on each opening, because this composable leaves composition whenever the
    // dialog closes.
    val clickedState = remember {
        mutableStateOf(false)
    }
    val session = ficheFromPaper().session

    // The body is a full-width white card at least 200dp tall that grows to fit its content; the
    // gender and dispense dialogs use the same card.
    Dialog(
        onDismissRequest = { sessionDialogState.value = !sessionDialogState.value},
        content = {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .defaultMinSize(minHeight = 200.dp),
                shape = RoundedCornerShape(15.dp),
                backgroundColor = whiteBG
            ){
                // SessionDialogLambda returns a composable lambda, and the trailing () calls it
                // straight away inside the Card's content scope.
                SessionDialogLambda(
                    clickedState,
                    sessionDialogState,
                    session,
                    navController
                )()
            }
        }
    )
}
/**
 * Builds an interaction source, a coroutine scope and a click flag that live only while the dialog
 * is shown, and passes them with the flag to cityDialogContent.
 */
@Composable
fun cityDialog(
    cityDialogState: MutableState<Boolean>
) {
    val interactionSource = remember { MutableInteractionSource() }
    val coroutineScope = rememberCoroutineScope()
    val clickedState = remember { mutableStateOf(false) }

    Dialog(
        onDismissRequest = { cityDialogState.value = !cityDialogState.value },
        content = {
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl) {
                cityDialogContent(
                    interactionSource,
                    coroutineScope,
                    clickedState,
                    cityDialogState,
                )
            }
        }
    )
}
/**
 * Only the interaction source, the coroutine scope and the dialog flag are passed to
 * BirthdayDialogCard.
 */
@Composable
fun birthdayDialog(
    birthdayDialogState: MutableState<Boolean>
) {
    val interactionSource = remember { MutableInteractionSource() }
    val coroutineScope = rememberCoroutineScope()
    val clickedState = remember { mutableStateOf(false) }

    // Dismissing flips the flag, which is true while this dialog is composed, so the dialog
    // closes.
    Dialog(
        onDismissRequest = { birthdayDialogState.value = !birthdayDialogState.value },
        content = {
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl) {
                BirthdayDialogCard(
                    interactionSource,
                    coroutineScope,
                    birthdayDialogState,
                )
            }
        }
    )
}
/**
 * Wraps GenderDialogContent in the shared 200dp minimum white card and passes the content its own
 * click flag and the dialog flag.
 */
@Composable
fun genderDialog(
    genderDialogState: MutableState<Boolean>
) {
    // Starts false each time the dialog opens, since it is remembered in a composable that is
    // dropped on close.
    val genderClickedState = remember { mutableStateOf(false) }

    Dialog(
        onDismissRequest = { genderDialogState.value = !genderDialogState.value},
        content = {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .defaultMinSize(minHeight = 200.dp),
                shape = RoundedCornerShape(15.dp),
                backgroundColor = whiteBG
            ){
                GenderDialogContent(
                    genderClickedState,
                    genderDialogState
                )
            }
        }
    )
}
/**
 * Passes the fiche's section value, with this dialog's interaction source, scope and click flag,
 * to OptionDialogSection inside an Rtl provider.
 */
@Composable
fun optionDialog(
    optionDialogState: MutableState<Boolean>
) {
    val interactionSource = remember { MutableInteractionSource() }
    val coroutineScope = rememberCoroutineScope()
    val optionClickedState = remember { mutableStateOf(false) }
    // Read during composition without remember, so each recomposition of the open dialog reads the
    // section again.
    val section = ficheFromPaper().section

    Dialog(
        onDismissRequest = { optionDialogState.value = !optionDialogState.value},
        content = {
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl) {
                OptionDialogSection(
                    section,
                    interactionSource,
                    coroutineScope,
                    optionClickedState,
                    optionDialogState
                )
            }
        }
    )
}
/**
 * Uses the same white card as the session and gender dialogs; its only remembered state is a click
 * flag that resets on each opening.
 */
@Composable
fun dispenseDialog(
    dispenseDialogState: MutableState<Boolean>
) {
    val dispenseClickedState = remember { mutableStateOf(false) }

    Dialog(
        onDismissRequest = { dispenseDialogState.value = !dispenseDialogState.value},
        content = {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .defaultMinSize(minHeight = 200.dp),
                shape = RoundedCornerShape(15.dp),
                backgroundColor = whiteBG
            ){
                // The content receives the dialog flag as well, so it can change the flag, which
                // closes this dialog when it is set to false.
                DispenseDialogContent(
                    dispenseClickedState,
                    dispenseDialogState
                )
            }
        }
    )
}
