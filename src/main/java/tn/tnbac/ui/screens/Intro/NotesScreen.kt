/*
 * Shows a right-to-left form where the user enters subject notes for the section and session held
 * in the caller's state. notesScreen takes the subject list from FormuleMoyen for userSection's
 * current value and draws two header cards above a LazyColumn. The rows in that list depend on
 * userSession: the principal session gets a title row, one simpleSubjItem per subject and a
 * dispenseItem, and the control session gets a title row and one controlSubjItem per subject. Each
 * row seeds its text once from Paper under a per-subject key, and its edits write notes into the
 * shared notesPrincipal or notesControl map and into Paper. dispenseItem sets sportDispense and
 * its Paper key in the same way. The last row gives the same state holders to NotesItem, so it
 * sees what the rows have written.
 */
package tn.tnbac.ui.screens.Intro

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import tn.tnbac.ui.theme.tajawal
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.Gray
import androidx.compose.ui.graphics.Color.Companion.LightGray
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.paperdb.Paper
import java.time.LocalDate
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.FormuleMoyen
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.smsAbrev
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.bluePrint.tools.subjectKey
import tn.tnbac.ui.theme.Arial
import tn.tnbac.ui.theme.MyFonts
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.turquoise

/**
 * Every parameter is a state holder owned by the caller. The rows below change notesPrincipal,
 * notesControl and sportDispense in place, so the caller and the save card see each change without
 * a callback. The rows are chosen from userSession.value and userSection.value, so changing either
 * one recomposes the list with a different set of rows.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter", "UnrememberedMutableState")
@Composable
fun notesScreen(
    pagerState: PagerState,
    userSection: MutableState<Section>,
    userOption: MutableState<Matiere>,
    notesPrincipal: MutableState<Map<Matiere, Double>>,
    userSession: MutableState<Session>,
    sportDispense: MutableState<Boolean>,
    notesControl: MutableState<Map<Matiere, Double>>,
    alternanceSubj: MutableState<Matiere>,
    birthday: MutableState<LocalDate>,
    userGender: MutableState<Genre>,
    userCity: MutableState<Governorat>,
    userFiche: MutableState<Fiche>
) {
    // Read from Paper on every recomposition, with Section.L when nothing is stored. Here it only
    // decides whether an empty subject list raises a toast, and it is also passed to NotesItem.
    // The list itself is built from userSection, not from this value.
    val section = Paper.book().read<Section>(PaperKey.UserSection.key) ?: Section.L
    // Scope bound to this composition. The header clicks launch pager scrolls in it, and those
    // coroutines are cancelled if the screen leaves composition.
    val scope: CoroutineScope = rememberCoroutineScope()
    // One interaction source, shared by the moyen field's click handler and NotesItem, so both
    // report press and hover through the same source.
    val source: MutableInteractionSource = remember { MutableInteractionSource() }
    // Kept here rather than inside dispenseItem, so a collapsed IN/OUT choice stays collapsed
    // while the dispense row is scrolled out of the lazy list and back. It always starts false, so
    // a freshly composed screen shows the chooser again even when a choice was saved earlier.
    val isDispenseChoosed = remember{mutableStateOf(false)}
    // Recomputed on each recomposition from the section in userSection. The list order sets the
    // row order and the index each row receives.
    val subjects = FormuleMoyen(userSection.value).subjects

    // Both survive configuration changes through rememberSaveable and start at 0.0. The header
    // fields below are seeded from them, and the subject rows receive them as parameters.
    var moyen = rememberSaveable { mutableStateOf(0.0) }
    var score = rememberSaveable { mutableStateOf(0.0) }

    // animateFloatAsState works on Float, so the Double values are narrowed here before being used
    // as targets.
    val targetMoyen = moyen.value.toFloat()
    val targetScore = score.value.toFloat()
    // Each time moyen or score changes, these animate from the previous value to the new one
    // instead of jumping.
    val animatedMoyen by animateFloatAsState(targetValue = targetMoyen)
    val animatedScore by animateFloatAsState(targetValue = targetScore)

    // Forces right-to-left layout for everything inside, so start means the right edge and end the
    // left. Arrangement.Start therefore puts the moyen card on the right, and the rows'
    // start.linkTo(parent.start) anchors the subject tabs to the right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

        // The 200dp bottom padding shrinks the area the list can fill. animateContentSize animates
        // the layout when its measured size changes.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(bottom = 200.dp)
                .animateContentSize()
        ) {
            // Captured once here and handed to every row, so Next, Enter and Tab in one row move
            // focus on to the field below.
            val focusManager = LocalFocusManager.current
            // Context used only for the empty-subjects toast.
            val context = LocalContext.current

            // moyenBox anchors the header row to the top, and subjectsColumn is constrained below
            // it.
            val (mainContent, moyenBox, subjectsColumn) = createRefs()

            //Row that contains the Moyen before the column of subjects
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = 40.dp)
                    .constrainAs(moyenBox) {
                        // Linked to both parent edges with fillToConstraints width, so the header
                        // row takes the full width between them.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
            ) {
                //Moyen
                Card(
                    shape = RoundedCornerShape(12.dp),
                    backgroundColor = turquoise,
                    border = BorderStroke(6.dp, marine),
                    elevation = 0.dp,
                    modifier = Modifier
                        .wrapContentHeight()
                        .width(120.dp)
                ) {
                    Row {
                        // Seeded once: a moyen of 0.0 gives an empty string so the 0.00
                        // placeholder shows, and any other value goes through format. The remember
                        // has no key, so later changes to moyen do not refresh this text.
                        val moyenText = remember{mutableStateOf(
                            when(moyen.value){
                                0.0 -> ""
                                else -> format(moyen.value)
                            }
                        )}
                        // Edits only change moyenText; nothing typed here is written back to
                        // moyen. A click on the field launches scrollToPage(1), which jumps to
                        // that page without animation, unlike the score card below.
                        TextField(
                            modifier = Modifier
                                .height(80.dp)
                                .padding(2.dp)
                                .wrapContentWidth()
                                .onKeyEvent(
                                    onKeyEvent = {
                                        if (it.key == Key.Enter) {
                                            // Returning true marks Enter as handled, so it goes no
                                            // further. Any other key returns false and reaches the
                                            // field's own handling.
                                            true
                                        } else {
                                            false
                                        }
                                    }
                                )
                                .clip(RoundedCornerShape(16.dp))
                                .clickable(
                                    interactionSource = source,
                                    indication = LocalIndication.current
                                ) { scope.launch { pagerState.scrollToPage(1) } },
                            value = moyenText.value,
                            onValueChange = { moyenText.value = it },
                            singleLine = true,
                            placeholder = {
                                Text(
                                    text = "0.00", style = TextStyle(
                                        fontSize = 32.sp,
                                        lineHeight = 38.sp,
                                        fontFamily = MyFonts,
                                        textDecoration = TextDecoration.None,
                                        textAlign = TextAlign.Center,
                                    )
                                )
                            },
                            colors = TextFieldDefaults.textFieldColors(
                                cursorColor = White, backgroundColor = turquoise
                            ),
                            textStyle = TextStyle(
                                color = White,
                                fontSize = 32.sp,
                                lineHeight = 38.sp,
                                fontFamily = MyFonts,
                                textDecoration = TextDecoration.None,
                                textAlign = TextAlign.Center,
                            )
                        )
                    }
                }
                //Gift score
                Card(
                    backgroundColor = turquoise,
                    border = BorderStroke(6.dp, marine),
                    shape = RoundedCornerShape(12.dp),
                    elevation = 0.dp,
                    modifier = Modifier
                        .size(120.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable { scope.launch { pagerState.animateScrollToPage(2) } }
                )
                {
                    // Holds the score text, seeded like the moyen field: 0.0 shows as empty so the
                    // placeholder appears. A click on this card launches animateScrollToPage(2),
                    // which animates to that page.
                    val moyenText = remember {mutableStateOf(
                        when(score.value){
                            0.0 -> ""
                            else -> format(score.value)
                        }
                    )}
                    // Centres the score field and the medal image side by side inside the 120dp
                    // card.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Background, cursor and indicator colours are all transparent, so the
                        // field blends into the turquoise card. Typed text stays in local state
                        // only.
                        TextField(
                            modifier = Modifier
                                .height(80.dp)
                                .wrapContentWidth(),
                            value = moyenText.value,
                            onValueChange = { moyenText.value = it },
                            singleLine = true,
                            placeholder = {
                                Text(
                                    text = "0.00", style = TextStyle(
                                        textDirection = TextDirection.Ltr,
                                        fontSize = 32.sp,
                                        lineHeight = 38.sp,
                                        fontFamily = MyFonts,
                                        textDecoration = TextDecoration.None,
                                        textAlign = TextAlign.Center,
                                    )
                                )
                            },
                            colors = TextFieldDefaults.textFieldColors(
                                backgroundColor = Transparent,
                                cursorColor = Transparent,
                                focusedIndicatorColor = Transparent,
                                disabledIndicatorColor = Transparent,
                                unfocusedIndicatorColor = Transparent,
                            ),
                            textStyle = TextStyle(
                                color = White,
                                fontSize = 32.sp,
                                lineHeight = 38.sp,
                                fontFamily = MyFonts,

                                textDecoration = TextDecoration.None,
                                textAlign = TextAlign.Start,
                            )
                        )
                        // Drawn after the field, so in right-to-left layout it sits to the field's
                        // left. The 6dp start padding falls on its right side and separates it
                        // from the field.
                        Image(
                            painter = painterResource(id = R.drawable.medal),
                            contentDescription = "Logo's Medal.png",
                            contentScale = ContentScale.Fit,
                            modifier = Modifier.padding(PaddingValues(start = 6.dp)),
                        )
                    }
                }
            }
            //Column that contains all the subjects and their notes
            LazyColumn(
                modifier = Modifier
                    .padding(
                        top = 60.dp,
                        bottom = 0.dp
                    )
                    .constrainAs(subjectsColumn) {
                        // The list's height fills exactly the space from the header's bottom to
                        // the parent's bottom. It therefore scrolls inside that area instead of
                        // growing with its rows.
                        top.linkTo(moyenBox.bottom)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                    }
            ) {
                // The principal session lists simpleSubjItem rows followed by the dispense row. The
                // control session lists controlSubjItem rows with no dispense row.
                when(userSession.value){
                    // When subjects is empty, none of the principal rows are added and only the
                    // save card remains.
                    Session.PRINCIPALE -> {
                        if (subjects.isEmpty()) {
                            // An empty list stays silent for Section.L. For any other section it
                            // shows a short toast.
                            if(section != Section.L) {
                                Toast.makeText(
                                    context,
                                    "Unexpected shape of subjects",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // Title row. It gets a null subject and the pager's current page, and
                            // of its parameters FirstSubjItem reads only userSection.
                            item { FirstSubjItem(null,userOption,userGender,pagerState.currentPage,userSection,userCity,userFiche,birthday)}
                            // index runs from 0 to subjects.size - 1, and every row receives
                            // subjects.size as its size.
                            itemsIndexed(subjects) { index, subj ->
                                simpleSubjItem(subj,userOption,notesPrincipal,userSection,userSession,moyen,score,sportDispense,notesControl,focusManager,index,subjects.size)
                            }
                            // The dispense row is numbered one past the last subject: with 8
                            // subjects it gets index 8 and size 9. It receives isDispenseChoosed
                            // from this screen, so its collapsed state is kept here.
                            item { dispenseItem(sportDispense,userOption,notesPrincipal,userSection,userSession,moyen,score,isDispenseChoosed,focusManager,subjects.size,subjects.size + 1)}
                        }
                    }
                    // Each control row carries both a principal field and a control field. Any
                    // session other than these two adds no rows before the save card.
                    Session.CONTROLE -> {
                        if (subjects.isEmpty()) {
                            if(section != Section.L) {
                                Toast.makeText(
                                    context,
                                    "Unexpected shape of subjects",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            item { FirstSubjItem(null,userOption,userGender,pagerState.currentPage,userSection,userCity,userFiche,birthday)}
                            itemsIndexed(subjects) { index, subj ->
                                controlSubjItem(subj,userOption,notesPrincipal,userSection,userSession,moyen,score,sportDispense,notesControl,focusManager,index,subjects.size)
                            }
                        }
                    }
                    else -> {}
                }
                // The save card computes Moyen and FG from the stored notes and moves on to the summary.
                item {
                    // A new NotesItem is built from the current state holders each time this item
                    // composes, and Item is called with it as the receiver. It gets
                    // notesPrincipal, notesControl and sportDispense as filled in by the rows
                    // above.
                    with(NotesItem(source, scope, section, sportDispense, userSession, userOption, userSection, userFiche,
                        userCity, birthday, userGender, notesPrincipal, notesControl, pagerState)) { Item() }
                }
            }
        }
    }
}

/** The list's first row: the section whose subjects follow. */
@Composable
fun FirstSubjItem(
    subj: Matiere?, userOption: MutableState<Matiere>, userGender: MutableState<Genre>, page: Int, userSection: MutableState<Section>,
    userCity: MutableState<Governorat>, userFiche: MutableState<Fiche>, birthday: MutableState<LocalDate>
) {
    // Uses the same 24dp side and 8dp top padding as the subject rows, so the title lines up with
    // them. The text is userSection's ar value, centred in bold marine tajawal.
    Text(userSection.value.ar, modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 8.dp, end = 24.dp),
        color = marine, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal, textAlign = TextAlign.Center)
}

/** Keeps the digits and the decimal point of a typed note. */
fun filterNums(text: String) = text.filter { it.isDigit() || it == '.' }

/** Notes are typed on the decimal keyboard. */
val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)

/** Next moves down to the following note, Done closes the keyboard. */
fun keyboardActions(focusManager: FocusManager) =
    KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }, onDone = { focusManager.clearFocus() })
/**
 * One principal-session row: a turquoise name tab, an optional abbreviation tag joined by a bar,
 * and a note card holding the text field. Each typed note is filtered, range-checked and
 * formatted. It is stored in notesPrincipal and in Paper under the subject's key only while the
 * session is PRINCIPALE.
 */
@Composable
fun simpleSubjItem(
    subj: Matiere,
    userOption: MutableState<Matiere>,
    notesPrincipal: MutableState<Map<Matiere, Double>>,
    userSection: MutableState<Section>,
    userSession: MutableState<Session>,
    moyen: MutableState<Double>,
    score: MutableState<Double>,
    sportDispense: MutableState<Boolean>,
    notesControl: MutableState<Map<Matiere, Double>>,
    focusManager: FocusManager,
    index: Int,
    size: Int
){
    // Starts false and is recomputed on each edit. It only changes the border colour, and only for
    // the Opt_Option row.
    var isNoteAcceptable by remember{mutableStateOf(false)}
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, top = 8.dp, end = 24.dp)
    ) {
        // box4 is the name tab, box3 the abbreviation tag, box1 the bar between tag and card, and
        // box2 the note card.
        val ( box1 , box2 , box3 , box4 ) = createRefs()
        // Read from Paper on each recomposition. When no option is stored it falls back to
        // Opt_Option, so the row then shows Opt_Option itself.
        val optionDB = Paper.book().read<Matiere>(PaperKey.UserOption.key) ?: Matiere.Opt_Option
        // the option slot shows the option the user picked
        val shownSubj = when(subj){
            Matiere.Opt_Option -> optionDB
            else -> subj
        }
        val subjText = when(subj){
            Matiere.Opt_Option -> optionDB.ar
            else -> subj.ar
        }
        // Seeded once from the stored principal note: a missing value or 0.0 gives an empty field
        // so the 20.00 placeholder shows, and any other value is formatted. With no remember key,
        // later writes to Paper do not reseed it.
        var textField by remember {
            mutableStateOf(
                TextFieldValue(
                    if ((Paper.book().read<Double>(PaperKey.SessionPrincipal.subjectKey(subj)) ?: 0.0) == 0.0) ""
                    else format(Paper.book().read<Double>(PaperKey.SessionPrincipal.subjectKey(subj)) ?: 0.0)
                )
            )
        }

        // The tab runs from the parent's start to 32dp past the note card's start. Its end
        // therefore slides under box2, which is declared later and drawn over it.
        Card(
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            backgroundColor = turquoise,
            border = BorderStroke(3.dp, turquoise),
            modifier = Modifier
                .height(50.dp)
                .wrapContentWidth()
                .constrainAs(box4) {
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start)
                    end.linkTo(box2.start, margin = (-32).dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    centerVerticallyTo(parent)
                    // A vertical bias of 0.7 places the tab below the row's centre. Its constraint
                    // height is fixed at 47dp.
                    verticalBias = 0.7f
                    height = Dimension.value(47.dp)
                }
        ) {
            Text(text = subjText
                , color = White
                , style = TextStyle(textDirection = TextDirection.Rtl
                    ,fontSize = 20.sp
                    ,lineHeight = 24.sp
                    ,fontFamily = MyFonts
                    ,textDecoration = TextDecoration.None
                    ,textAlign = TextAlign.Center
                ),
                modifier = Modifier.padding(start = 50.dp, end = 50.dp, top = 14.dp).fillMaxHeight()
            )
        }
        // The tag and the bar are drawn only when smsAbrev gives a non-empty string for the shown
        // subject. The bar links to box3, so both must stay inside this branch together.
        if (smsAbrev(shownSubj) != "") {
            Card(shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                backgroundColor = White,
                border = BorderStroke(1.dp, marine),
                modifier = Modifier
                    .height(50.dp)
                    .wrapContentWidth()
                    .constrainAs(box3) {
                        // The tag starts 24dp in from the parent's start and reaches 45dp past the
                        // note card's start. It is aligned to box2's top and bottom, with a 22dp
                        // constraint height.
                        width = Dimension.fillToConstraints
                        start.linkTo(parent.start, margin = 24.dp)
                        end.linkTo(box2.start, margin = (-45).dp)
                        top.linkTo(box2.top)
                        bottom.linkTo(box2.bottom)
                        centerVerticallyTo(parent)
                        verticalBias = 0.5f
                        height = Dimension.value(22.dp)
                    }
            ) {
                Text(
                    text = smsAbrev(shownSubj), color = Black, style = TextStyle(
                        fontSize = 14.sp
                        , lineHeight = (15.sp).times(0.85f)
                        , fontFamily = Arial
                        , textDecoration = TextDecoration.None
                        , textAlign = TextAlign.Center
                    ),
                    modifier = Modifier.padding(start = 5.dp, end = 5.dp, top = 4.dp)
                )
            }
            // A 9dp marine bar from the tag's start to the note card's start, centred vertically,
            // so it visually joins the tag to the card.
            Box(
                modifier = Modifier
                    .height(9.dp)
                    .background(marine)
                    .constrainAs(box1) {
                        width = Dimension.fillToConstraints
                        start.linkTo(box3.start)
                        end.linkTo(box2.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        centerVerticallyTo(parent)
                        verticalBias = 0.5f
                        height = Dimension.value(9.dp)
                    }
            )
        }
        // A fixed 90dp-wide card pinned to the parent's end, which is the left edge in
        // right-to-left layout, and centred vertically in the row.
        Card(
            backgroundColor = White,
            border = BorderStroke(3.dp, marine),
            shape = RoundedCornerShape(15.dp),
            modifier = Modifier
                .height(100.dp)
                .constrainAs(box2) {
                    centerVerticallyTo(parent, bias = 0.5f)
                    end.linkTo(parent.end, margin = 0.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.value(90.dp)
                    horizontalBias = 1f
                    verticalBias = 0.5f
                }
        ) {
            // Each edit is rebuilt rather than taken as typed: the text is filtered, parsed,
            // range-checked and formatted. The cursor goes to the previous cursor position plus
            // one, capped at 3, so a cursor at 1 moves to 2 and a cursor at 4 is set back to 3.
            TextField(
                value = textField,
                onValueChange = { newText ->
                    val cursorPosition = textField.selection.start
                    var newSelection: TextRange = TextRange(min(cursorPosition + 1, 3))
                    val mayBe = if (filterNums(newText.text).isEmpty()) "" else try {
                        val d = (filterNums(newText.text).toDouble())
                        // Values outside 0..20 throw IllegalArgumentException. For example, with
                        // '15' shown, typing '8' gives '158', which is rejected, and the field
                        // keeps '15'.
                        require(d in 0.0..20.0)
                        // The field shows format(d), not the raw keystrokes, so every accepted
                        // edit replaces the text with its formatted form.
                        format(d)
                    } catch (e: Exception) {
                        // Any parse or range failure leaves the previous text in place.
                        textField.text
                    }
                    textField = TextFieldValue(text = mayBe, selection = newSelection)
                    when(userSession.value){
                        // Notes are stored only in the principal session. In any other session the
                        // field text changes but nothing is recorded.
                        Session.PRINCIPALE -> {
                            // A note is kept, in notesPrincipal and under this subject's
                            // SessionPrincipal key, only when it lies within 0..20.
                            val note = mayBe.toDoubleOrNull() ?: 0.0
                            // An empty field yields 0.0, which passes the check, so clearing a
                            // note stores 0.0 instead of removing the subject. 0.0 is also the
                            // value that seeds the field back as empty.
                            isNoteAcceptable = note in 0.0..20.0
                            if (isNoteAcceptable) {
                                // plus builds a new map, and assigning that map to the state is
                                // what notifies readers. An existing entry for subj is replaced.
                                notesPrincipal.value = notesPrincipal.value.plus(subj to note)
                                // Persisted under the same key the field is seeded from, so the
                                // note reappears when the row is composed again.
                                Paper.book().write(PaperKey.SessionPrincipal.subjectKey(subj), note)
                            }
                        }
                        else -> {}
                    }
                },
                singleLine = true,
                textStyle = TextStyle(
                    color = Black,
                    fontSize = 24.sp,
                    lineHeight = 24.sp,
                    fontFamily = MyFonts,
                    textDecoration = TextDecoration.None,
                    textAlign = TextAlign.Center,
                ),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color(0xFFF3F3F3)
                ),
                keyboardOptions = keyboardOptions.copy(imeAction = when {
                    // The Opt_Option row gets Done, which clears focus and closes the keyboard.
                    // Every other row gets Next, which moves focus down to the following field.
                    subj == Matiere.Opt_Option -> ImeAction.Done
                    else -> ImeAction.Next
                }),
                keyboardActions = keyboardActions(focusManager),
                placeholder = {
                    Text(
                        text = "20.00", style = TextStyle(
                            color = Gray,
                            fontSize = 24.sp,
                            lineHeight = 24.sp,
                            fontFamily = MyFonts,
                            textDecoration = TextDecoration.None,
                            textAlign = TextAlign.Center,
                        )
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .clip(RoundedCornerShape(0.dp))
                    .border(
                        width = 1.dp,
                        color = when {
                            // Only the Opt_Option row shows a visible border: light grey before
                            // its note is acceptable, turquoise after.
                            subj != Matiere.Opt_Option -> Transparent
                            isNoteAcceptable -> turquoise
                            else -> Color.LightGray
                        },
                        shape = RoundedCornerShape(10.dp)
                    )
                    .onKeyEvent(
                        onKeyEvent = {
                            if (it.key == Key.Enter) {
                                // A hardware Enter moves focus down like the Next action and is
                                // consumed. Other keys pass through.
                                focusManager.moveFocus(FocusDirection.Down)
                                true
                            } else {
                                false
                            }
                        }
                    )
            )
        }
    }
}
/**
 * The EP_EducationPhysique row, which offers an IN/OUT choice instead of a note field. Before a
 * choice, the card is 200dp tall and shows both options. After a tap, the value goes into
 * sportDispense and Paper, isDispenseChoosed flips, and a 100dp card shows IN or OUT from
 * sportDispense.
 */
@Composable
fun dispenseItem(
    sportDispense: MutableState<Boolean>,
    userOption: MutableState<Matiere>,
    notesPrincipal: MutableState<Map<Matiere, Double>>,
    userSection: MutableState<Section>,
    userSession: MutableState<Session>,
    moyen: MutableState<Double>,
    score: MutableState<Double>,
    isDispenseChoosed: MutableState<Boolean>,
    focusManager: FocusManager,
    index: Int,
    size: Int
){
    // Read from Paper on each recomposition, with the Section.L fallback, as in notesScreen.
    val section = Paper.book().read<Section>(PaperKey.UserSection.key) ?: Section.L

    // Shared by the IN and OUT labels' click handlers.
    val source = remember{ MutableInteractionSource() }
    // Scope tied to this row. If the row leaves composition during the 500ms wait, the launched
    // coroutine is cancelled and the choice is neither applied nor saved.
    val scope: CoroutineScope = rememberCoroutineScope()

    var isNoteAcceptable by remember{mutableStateOf(false)}
    // Set on the first tap, before the choice is applied, so the label colours can change during
    // the delay. It is local to the row, while isDispenseChoosed belongs to notesScreen.
    var isDispenseClicked = remember{mutableStateOf(false)}

    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .animateContentSize()
            .padding(start = 24.dp, top = 8.dp, end = 24.dp)
    ) {
        val (box1 , box2 , box3 , box4) = createRefs()
        // This row always stands for Matiere.EP_EducationPhysique, whatever the section's subject
        // list holds.
        val subj = Matiere.EP_EducationPhysique
        // Seeded from the EP_EducationPhysique principal note in the same way as in
        // simpleSubjItem.
        var textField by remember {
            mutableStateOf(
                TextFieldValue(
                    if ((Paper.book().read<Double>(PaperKey.SessionPrincipal.subjectKey(subj)) ?: 0.0) == 0.0) ""
                    else format(Paper.book().read<Double>(PaperKey.SessionPrincipal.subjectKey(subj)) ?: 0.0)
                )
            )
        }
        // Target height of the note card: 200dp while the choice is open and 100dp after, with the
        // change animated.
        val dpHeight = animateDpAsState(targetValue = if(isDispenseChoosed.value)100.dp else 200.dp)

        Card(
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            backgroundColor = turquoise,
            border = BorderStroke(3.dp, turquoise),
            modifier = Modifier
                .height(50.dp)
                .wrapContentWidth()
                .constrainAs(box4) {
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start)
                    end.linkTo(box2.start, margin = (-32).dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    centerVerticallyTo(parent)
                    verticalBias = 1.2f
                    height = Dimension.value(47.dp)
                }
        ) {
            Text(
                text = subj.ar
                , color = White
                , style = TextStyle(
                    textDirection = TextDirection.Rtl,
                    fontSize = 20.sp
                    , lineHeight = 24.sp
                    , fontFamily = MyFonts
                    , textDecoration = TextDecoration.None
                    , textAlign = TextAlign.Center
                ),
                modifier = Modifier
                    .padding(start = 50.dp, end = 50.dp, top = 14.dp)
                    .fillMaxHeight()
            )
        }
        // The same tag and bar as in simpleSubjItem, but the tag reaches 56dp past the card's
        // start and the bar is biased lower, at 0.9.
        if (smsAbrev(subj) != "") {
            Card(
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                backgroundColor = White,
                border = BorderStroke(1.dp, marine),
                modifier = Modifier
                    .height(50.dp)
                    .wrapContentWidth()
                    .constrainAs(box3) {
                        width = Dimension.fillToConstraints
                        start.linkTo(parent.start, margin = 24.dp)
                        end.linkTo(box2.start, margin = (-56).dp)
                        top.linkTo(box2.top)
                        bottom.linkTo(box2.bottom)
                        verticalBias = 0.5f
                        height = Dimension.value(22.dp)
                    }
            ) {
                Text(
                    text = smsAbrev(subj), color = Black, style = TextStyle(
                        fontSize = 14.sp
                        , lineHeight = (15.sp).times(0.85f)
                        , fontFamily = Arial
                        , textDecoration = TextDecoration.None
                        , textAlign = TextAlign.Center
                    ),
                    modifier = Modifier.padding(start = 5.dp, end = 5.dp, top = 4.dp)
                )
            }
            Box(
                modifier = Modifier
                    .height(9.dp)
                    .background(marine)
                    .constrainAs(box1) {
                        width = Dimension.fillToConstraints
                        start.linkTo(box3.start)
                        end.linkTo(box2.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        verticalBias = 0.9f
                        height = Dimension.value(9.dp)
                    }
            )
        }
        // Once chosen, a single card shows the stored choice: IN when sportDispense is true, OUT
        // when it is false.
        if (isDispenseChoosed.value) {
            when (sportDispense.value) {
                true -> {
                    // This card spans from the parent's start to its end with fillToConstraints
                    // width and a -20dp top margin. The OUT card instead keeps its own width and
                    // is centred.
                    Card(
                        shape = RoundedCornerShape(15.dp),
                        backgroundColor = White,
                        border = BorderStroke(3.dp, marine),
                        modifier = Modifier
                            .height(dpHeight.value)
                            .animateContentSize()
                            .constrainAs(box2) {
                                centerHorizontallyTo(parent, bias = .7f)
                                top.linkTo(parent.top, margin = (-20).dp)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                                bottom.linkTo(parent.bottom)
                            }
                    ) {
                        Text(
                            text = "IN", style = TextStyle(
                                fontSize = 14.sp
                                , lineHeight = 15.sp
                                , fontFamily = MyFonts
                                , textDecoration = TextDecoration.None
                                , textAlign = TextAlign.Center
                            ),
                            modifier = Modifier.padding(start = 5.dp, end = 5.dp, top = 4.dp)
                        )
                    }
                }

                false -> {
                    Card(
                        shape = RoundedCornerShape(15.dp),
                        backgroundColor = White,
                        border = BorderStroke(3.dp, marine),
                        modifier = Modifier
                            .height(dpHeight.value)
                            .animateContentSize()
                            .constrainAs(box2) {
                                centerHorizontallyTo(parent, bias = .7f)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                            }
                    ) {
                        Text("OUT",
                            style = TextStyle(
                                fontSize = 14.sp
                                , lineHeight = 15.sp
                                , fontFamily = MyFonts
                                , textDecoration = TextDecoration.None
                                , textAlign = TextAlign.Center
                            ), modifier = Modifier.padding(start = 5.dp, end = 5.dp, top = 4.dp)
                        )
                    }
                }
            }
        } else { //the user has not yet chosen a dispense option , so it shows him the choice

            // Before any tap, both labels are marine. Once isDispenseClicked is true, IN stays
            // marine if sportDispense is true and turns light grey if it is false. OUT below uses
            // the reverse rule, and colour changes are animated.
            var ColorA = animateColorAsState(targetValue = if(isDispenseClicked.value){
                when(sportDispense.value){
                    true -> marine
                    false -> LightGray
                }} else {marine})

            var ColorB = animateColorAsState(targetValue = if(isDispenseClicked.value){
                when(sportDispense.value){
                    false -> marine
                    true -> LightGray
                }} else {marine})
            // All three cards read dpHeight, so the card that replaces this one starts at 200dp
            // and animates down to 100dp.
            Card(
                shape = RoundedCornerShape(15.dp),
                backgroundColor = White,
                border = BorderStroke(3.dp, marine),
                modifier = Modifier
                    .height(dpHeight.value)
                    .animateContentSize()
                    .constrainAs(box2) {
                        centerHorizontallyTo(parent, bias = .7f)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
            ) {
                Text(
                    "IN", style = TextStyle(
                        fontSize = 14.sp
                        , lineHeight = 15.sp
                        , fontFamily = MyFonts
                        , textDecoration = TextDecoration.None
                        , textAlign = TextAlign.Center
                    ),
                    modifier = Modifier
                        .padding(start = 8.dp, end = 5.dp, top = 2.dp, bottom = 2.dp)
                        .clickable(
                            interactionSource = source,
                            indication = LocalIndication.current
                        ) {
                            // isDispenseClicked is set first, so the colours react at once.
                            // sportDispense is only set after the delay, so during the wait the
                            // colours come from the value sportDispense had before the tap. The
                            // chooser then collapses, and true is written to Paper.
                            scope.launch {
                                isDispenseClicked.value = true
                                delay(500)//lets the color change show before the choice collapses
                                isDispenseChoosed.value = true
                                sportDispense.value = true
                                Paper.book().write(PaperKey.SportDispense.key, true)
                            }
                        }, color = ColorA.value
                )
                // A 1dp marine divider that fills the card's height.
                VerticalDivider(
                    thickness = 1.dp, color = marine, modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .shadow(
                            0.dp
                        )
                )
                Text(
                    "OUT", style = TextStyle(
                        fontSize = 14.sp
                        , lineHeight = 15.sp
                        , fontFamily = MyFonts
                        , textDecoration = TextDecoration.None
                        , textAlign = TextAlign.Center
                    ), modifier = Modifier
                        .padding(start = 5.dp, end = 8.dp, top = 2.dp, bottom = 2.dp)
                        .clickable(
                            interactionSource = source,
                            indication = LocalIndication.current
                        ) {
                            // The same sequence as for IN, but sportDispense and the Paper key are
                            // set to false.
                            scope.launch {
                                isDispenseClicked.value = true
                                delay(500)//lets the color change show before the choice collapses
                                isDispenseChoosed.value = true
                                sportDispense.value = false
                                Paper.book().write(PaperKey.SportDispense.key, false)
                            }
                        }, color = ColorB.value
                )
            }
        }
    }
}
/**
 * A control-session row whose note card stacks two fields: the principal note on top and the
 * control note below. Each field keeps its own text, updates its own map and writes to its own
 * Paper key. Unlike simpleSubjItem, an empty or 0.0 entry removes the subject from the map instead
 * of storing 0.0.
 */
@Composable
fun controlSubjItem(
    subj: Matiere,
    userOption: MutableState<Matiere>,
    notesPrincipal: MutableState<Map<Matiere, Double>>,
    userSection: MutableState<Section>,
    userSession: MutableState<Session>,
    moyen: MutableState<Double>,
    score: MutableState<Double>,
    sportDispense: MutableState<Boolean>,
    notesControl: MutableState<Map<Matiere, Double>>,
    focusManager: FocusManager,
    index: Int,
    size: Int
){
    val section = Paper.book().read<Section>(PaperKey.UserSection.key) ?: Section.L

    // Each flag is set true by the first accepted entry in its field and is not set back to false
    // here. They only colour the border of the Opt_Option row.
    var isNotePrincipalAcceptable by remember{mutableStateOf(false)}
    var isNoteControlAcceptable by remember{mutableStateOf(false)}

    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, top = 8.dp, end = 24.dp)
    ) {
        val (box1 , box2 , box3 , box4) = createRefs()
        val savedPrincipal = Paper.book().read<Double>(PaperKey.SessionPrincipal.subjectKey(subj)) ?: 0.0
        // Seeded once from the principal note in Paper: a missing value or 0.0 shows empty, and
        // anything else is formatted.
        var textField by remember {
            mutableStateOf(
                TextFieldValue(
                    if ((Paper.book().read<Double>(PaperKey.SessionPrincipal.subjectKey(subj)) ?: 0.0) == 0.0) ""
                    else format(Paper.book().read<Double>(PaperKey.SessionPrincipal.subjectKey(subj)) ?: 0.0)
                )
            )
        }

        // Seeded the same way from the control note under the SessionControl key.
        var textFieldc by remember {
            mutableStateOf(
                TextFieldValue(
                    if ((Paper.book().read<Double>(PaperKey.SessionControl.subjectKey(subj)) ?: 0.0) == 0.0) ""
                    else format(Paper.book().read<Double>(PaperKey.SessionControl.subjectKey(subj)) ?: 0.0)
                )
            )
        }

        Card(
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            backgroundColor = turquoise,
            border = BorderStroke(3.dp, turquoise),
            modifier = Modifier
                .height(50.dp)
                .wrapContentWidth()
                .constrainAs(box4) {
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start)
                    end.linkTo(box2.start, margin = (-32).dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    centerVerticallyTo(parent)
                    verticalBias = 0.7f
                    height = Dimension.value(47.dp)
                }
        ) {
            // Unlike simpleSubjItem, the title and the abbreviation use subj as it is, so an
            // Opt_Option row shows Opt_Option's own text rather than the option that was picked.
            Text(
                text = subj.ar
                , color = White
                , style = TextStyle(
                    textDirection = TextDirection.Rtl,
                    fontSize = 20.sp
                    , lineHeight = 24.sp
                    , fontFamily = MyFonts
                    , textDecoration = TextDecoration.None
                    , textAlign = TextAlign.Center
                ),
                modifier = Modifier
                    .padding(start = 50.dp, end = 50.dp, top = 14.dp)
                    .fillMaxHeight()
            )
        }
        if (smsAbrev(subj) != "") {
            Card(
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                backgroundColor = White,
                border = BorderStroke(1.dp, marine),
                modifier = Modifier
                    .height(50.dp)
                    .wrapContentWidth()
                    .constrainAs(box3) {
                        width = Dimension.fillToConstraints
                        start.linkTo(parent.start, margin = 24.dp)
                        end.linkTo(box2.start, margin = (-56).dp)
                        top.linkTo(box2.top)
                        bottom.linkTo(box2.bottom)
                        verticalBias = 0.5f
                        height = Dimension.value(22.dp)
                    }
            ) {
                Text(
                    text = smsAbrev(subj), color = Black, style = TextStyle(
                        fontSize = 14.sp
                        , lineHeight = (15.sp).times(0.85f)
                        , fontFamily = Arial
                        , textDecoration = TextDecoration.None
                        , textAlign = TextAlign.Center
                    ),
                    modifier = Modifier.padding(start = 5.dp, end = 5.dp, top = 4.dp)
                )
            }
            Box(
                modifier = Modifier
                    .height(9.dp)
                    .background(marine)
                    .constrainAs(box1) {
                        width = Dimension.fillToConstraints
                        start.linkTo(box3.start)
                        end.linkTo(box2.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        verticalBias = 0.9f
                        height = Dimension.value(9.dp)
                    }
            )
        }
        // The same 90dp card pinned to the parent's end as in simpleSubjItem, now holding two
        // fields.
        Card(
            backgroundColor = White,
            border = BorderStroke(3.dp, marine),
            shape = RoundedCornerShape(15.dp),
            modifier = Modifier
                .height(100.dp)
                .constrainAs(box2) {
                    centerVerticallyTo(parent, bias = 0.5f)
                    end.linkTo(parent.end, margin = 0.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.value(90.dp)
                    horizontalBias = 1f
                    verticalBias = 0.5f
                }
        ) {
            // The two fields share the 100dp card: the principal field takes a fixed 45dp and the
            // control field sits under it.
            Column {
                // Uses the same filter, range check, formatting and cursor rule as simpleSubjItem,
                // but in every session. After each edit, the shown text is written to the
                // SessionPrincipal key, with empty text stored as 0.0.
                TextField(
                    value = textField,
                    onValueChange = { newText ->
                        val cursorPosition = textField.selection.start
                        var newSelection: TextRange = TextRange(min(cursorPosition + 1, 3))
                        val mayBe = if (filterNums(newText.text).isEmpty()) { notesPrincipal.value = notesPrincipal.value.minus(subj); "" } else try {
                            val d = (filterNums(newText.text).toDouble())
                            require(d in 0.0..20.0)
                            // Reached only when d is within range, so the border turns turquoise
                            // after the first valid note.
                            isNotePrincipalAcceptable = true
                            // Typing '0' gives d = 0.0, which removes subj from the map, while any
                            // other value such as 14.5 replaces its entry. Either way, the new map
                            // is assigned to the state so readers are notified.
                            when {(d == 0.0) -> notesPrincipal.value.minus(subj)
                                else -> notesPrincipal.value.plus(subj to d)
                            }.also { notesPrincipal.value = it }
                            // A formatted zero is shown as empty, so the placeholder returns and
                            // the Paper write below stores 0.0.
                            format(d).let { when (it) { "0.0" , "0.00" ->  "" else -> it } }
                        } catch (e: Exception) {
                            // On a parse or range failure, the previous text stays and the map is
                            // left as it was. The write below still runs and saves the previous
                            // text's value again.
                            textField.text
                        }
                        textField = TextFieldValue(
                            text = mayBe, selection = newSelection
                        ).also{Paper.book().write(PaperKey.SessionPrincipal.subjectKey(subj),
                            it.text.let { when {it == "" -> 0.0
                                else -> it.toDouble()
                            }})
                        }
                    },
                    singleLine = true,
                    textStyle = TextStyle(
                        color = Black
                        , fontSize = 24.sp
                        , lineHeight = 24.sp
                        , fontFamily = MyFonts
                        , textDecoration = TextDecoration.None
                        , textAlign = TextAlign.Center
                    ),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color(0xFFF3F3F3)
                    ),
                    keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Done),
                    keyboardActions = keyboardActions(focusManager),
                    placeholder = {
                        Text(
                            text = "20.00", style = TextStyle(
                                color = Gray
                                , fontSize = 24.sp
                                , lineHeight = 24.sp
                                , fontFamily = MyFonts
                                , textDecoration = TextDecoration.None
                                , textAlign = TextAlign.Center
                            )
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .clip(RoundedCornerShape(0.dp))
                        .border(
                            width = 1.dp
                            , color = when {(subj != Matiere.Opt_Option) -> Transparent
                                (isNotePrincipalAcceptable) -> turquoise
                                else -> Color.LightGray
                            }
                            , shape = RoundedCornerShape(10.dp)
                        )
                        .onKeyEvent(
                            onKeyEvent = {
                                if (it.key == Key.Tab) {
                                    // Tab is always consumed, so default focus handling never sees
                                    // it. Non-empty principal text is saved under this
                                    // subject's key before focus moves down.
                                    run {
                                        if (textField.text != "") { Paper.book().write(
                                            PaperKey.SessionPrincipal.subjectKey(subj), textField.text.toDouble())
                                        }
                                        // Moves to the next focusable field below, which in this
                                        // Column is the control field.
                                        focusManager.moveFocus(FocusDirection.Down)
                                    }
                                    true
                                } else {
                                    false
                                }
                            }
                        )
                )
                // The control field uses the plain decimal options with no ImeAction set, a
                // transparent background and a 10sp text style.
                TextField(
                    value = textFieldc,
                    singleLine = true,
                    onValueChange = { newText ->
                        val cursorPosition = textFieldc.selection.start
                        var newSelection: TextRange =
                            TextRange(min(cursorPosition + 1, 3))
                        val mayBe = if (filterNums(newText.text).isEmpty()) { notesControl.value = notesControl.value.minus(subj); "" } else try {
                            // The control note follows the same rules, but the result goes into
                            // notesControl. After each change it is saved under this subject's
                            // SessionControl key.
                            val d = (filterNums(newText.text).toDouble())
                            // Values outside 0..20 throw and are caught below, as in the principal
                            // field.
                            require(d in 0.0..20.0)
                            isNoteControlAcceptable = true
                            // For example, '7.5' puts subj to 7.5 in notesControl, and the Paper
                            // write below stores 7.5. Clearing the field removes subj, and the
                            // write then stores 0.0 through the ?: fallback.
                            when {(d == 0.0) -> notesControl.value.minus(subj)
                                else -> notesControl.value.plus(subj to d)
                            }.also { notesControl.value = it }
                            // As in the principal field, a formatted zero is shown as empty, and
                            // its entry has already been removed above.
                            format(d).let { when { it == "0.0" || it == "0.00" ->  "" else -> it } }
                        } catch (e: Exception) {
                            // On failure, the text and the map are unchanged, so the Paper write
                            // saves the map's current entry for subj again, or 0.0 if it has none.
                            textFieldc.text
                        }
                        textFieldc = TextFieldValue(
                            text = mayBe, selection = newSelection
                        )
                        Paper.book().write(PaperKey.SessionControl.subjectKey(subj), notesControl.value[subj] ?: 0.0)
                    },
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions(focusManager),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Transparent
                        , cursorColor = Black
                        , focusedIndicatorColor = Transparent
                        , disabledIndicatorColor = Transparent
                        , unfocusedIndicatorColor = Transparent
                    ),
                    placeholder = { Text(text = "الوطني") },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 1.dp)
                        .border(
                            width = 1.dp
                            , color = when {(subj != Matiere.Opt_Option) -> Transparent
                                (isNoteControlAcceptable) -> turquoise
                                else -> Color.LightGray
                            }
                            , shape = RoundedCornerShape(10.dp)
                        ),
                    textStyle = TextStyle(
                        color = Black,
                        fontSize = 10.sp,
                        lineHeight = 12.sp,
                        fontFamily = MyFonts,
                        textDecoration = TextDecoration.None,
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }
    }
}
