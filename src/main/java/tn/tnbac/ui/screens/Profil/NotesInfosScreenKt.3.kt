/*
 * Shows a right-to-left dialog where the user types a grade from 0 to 20 for one subject. The
 * grade is stored under a key built from the session and the subject. The dialog reads the stored
 * grade once to fill the field, checks the text on every recomposition and on every edit, and
 * writes each valid edit to Paper at once. Its two buttons either close the dialog, keeping
 * whatever was already written, or hand off to NoteSubmitAction. CenterSeparateLine and
 * nonScaledSp are small layout helpers that the dialog uses.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Gray
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import io.paperdb.Paper
import kotlin.text.toDoubleOrNull
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.subjectKey
import tn.tnbac.bluePrint.tools.format

/**
 * Dialog for entering the grade of one subject. It writes every edit to Paper storage at once,
 * then either closes or saves the grade and recomputes the averages (NoteSubmitAction).
 */
@Composable
fun noteInsertionDialog(
    dialogState: MutableState<Boolean>,
    navController: NavHostController,
    session: Session,
    subj : Matiere
) {
    val configuration = LocalConfiguration.current
    val interactionSource = remember { MutableInteractionSource() }
    val screenHeight = configuration.screenHeightDp.dp
    // Only the width is used below: the card is the screen width minus 72dp, so a 360dp-wide
    // screen gives a 288dp card.
    val screenWidth = configuration.screenWidthDp.dp

    // The stored user session decides the recomputation and the control-only hint. It falls
    // back to PRINCIPALE when nothing is stored, and it can differ from the session argument used
    // for the storage key.
    val userSession: Session = Paper.book().read(PaperKey.UserSession.key) ?: Session.PRINCIPALE
    // True only when the stored session is CONTROLE. It makes the grade row taller (250dp instead
    // of 200dp) and shows the control-session hint under it.
    val isConfirmed = userSession == Session.CONTROLE

    val isEditing = remember { mutableStateOf(false) }
    // Copied from isAcceptable on every recomposition. It decides whether the "inserted later"
    // text is shown, through both its animated height and its alpha.
    var isAddLaterEmpty = remember { mutableStateOf(false) }

    // Animates between 0dp and 40dp, so the hint text grows and shrinks instead of jumping when
    // the typed grade becomes valid or invalid.
    val infoTextHeight by animateDpAsState(
        targetValue = if (isAddLaterEmpty.value) 40.dp else 0.dp
    )

    // Applied to both the label and the input field in the grade row, so the two keep the same
    // height.
    val saveNoteHeight by animateDpAsState(
        targetValue = if (isConfirmed) 250.dp else 200.dp
    )

    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // The Unit key makes the effect run once when the dialog enters composition, not on each
    // recomposition. Focus then lands on the grade field.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // Chosen from the session argument: PRINCIPALE maps to SessionPrincipal, and any other value
    // maps to SessionControl.
    val key : PaperKey = if (session == Session.PRINCIPALE ) PaperKey.SessionPrincipal else PaperKey.SessionControl
    // The same key is used to read the initial grade, to write each valid edit, and to submit. All
    // three therefore refer to the same stored entry.
    val subjectKey = subjectKey(key , subj )
    // Inside remember, so storage is read only on the first composition; later writes don't reset
    // the text. A missing entry starts the field at format(0.0).
    val currentValue = remember {
        val noteValue = Paper.book().read<Double>(subjectKey) ?: 0.0
        mutableStateOf(
            TextFieldValue(
                text = format(noteValue)
            )
        )
    }
    var isAcceptable = remember { mutableStateOf(false) }
    // A grade is accepted only between 0 and 20
    val number = currentValue.value.text.let { if (it.isBlank()) 0.0 else it.toDoubleOrNull() }
    // The bounds are inclusive, so 0 and 20 pass. Empty text counts as 0.0 and is therefore
    // accepted; other non-numeric text is not.
    // This runs on every recomposition and replaces whatever onValueChange
    // set.
    isAcceptable.value = number != null && number in 0.0..20.0
    // Because of this copy, the "inserted later" hint is visible exactly when the current text is
    // an acceptable grade.
    isAddLaterEmpty.value = isAcceptable.value

    // The dialog is shown while dialogState is true, so flipping it here sets it to false. A back
    // press or a tap outside therefore closes it.
    Dialog(onDismissRequest = { dialogState.value = !dialogState.value }) {

        // Everything inside is laid out right to left, so the first child of each Row is placed on
        // the right. The label sits to the right of the grade field, and "later" sits to the right
        // of "enter now".
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Card(
                modifier = Modifier
                    .width(screenWidth - 72.dp),
                shape = RoundedCornerShape(12.dp),
            ) {
                // Takes 90% of the card width and is centred, leaving an even margin on both
                // sides.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally)
                ){
                    Text(
                        stringResource(R.string.important),
                        color = MaterialTheme.colorScheme.error,
                        modifier = Modifier
                            .padding(2.dp)
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center,
                    )

                    // Draws a 2dp grey line, 70% of the column width, directly under the title
                    // with no top padding.
                    CenterSeparateLine(
                        width = 0.7f,
                        height = 2.dp,
                        0.dp
                    )

                    Text(

                        text = stringResource(R.string.note_info),
                        fontSize = 15.sp,
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .wrapContentSize()
                    )
                    Divider(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp, bottom = 0.dp, start = 2.dp, end = 2.dp),
                        color = Gray,
                        thickness = 1.dp
                    )

                    Text(
                        text = stringResource(R.string.note_text),
                        fontSize = 15.sp,
                        modifier = Modifier.padding(top = 2.dp, bottom = 2.dp, start = 2.dp, end = 2.dp)
                    )
                    // Read-only, and its onValueChange ignores input, so it only displays the
                    // subject name and cannot be edited.
                    OutlinedTextField(
                        readOnly = true,
                        value = subj.name,
                        onValueChange = { },
                        textStyle = TextStyle(
                            color = Color.Green// Set the text color to green
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp , horizontal = 4.dp),
                        leadingIcon = {
                            Icon(
                                imageVector = Icons.Default.MenuBook,
                                contentDescription = "लौह",
                                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f),
                                modifier = Modifier.padding(4.dp)
                            )
                        },
                        shape = MaterialTheme.shapes.large.copy(all = CornerSize(12.dp))

                    )
                    Divider(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp, bottom = 4.dp, start = 2.dp, end = 2.dp),
                        color = Gray,
                        thickness = 1.dp
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceAround
                    ) {
                        Text(
                            text = stringResource(R.string.Add_grade_from),
                            fontSize = 14.sp,
                            modifier = Modifier.height(saveNoteHeight)
                        )

                        // Each edit is validated the same way as above. Valid values are written
                        // to storage immediately, before any submit. Typing "15.5" stores 15.5,
                        // while "21" or "abc" writes nothing and leaves the previous stored value
                        // in place. Clearing the field stores 0.0.
                        OutlinedTextField(
                            value = currentValue.value,
                            onValueChange = {
                                currentValue.value = it
                                val parsed = if (it.text.isBlank()) 0.0 else it.text.toDoubleOrNull()
                                isAcceptable.value = parsed != null && parsed in 0.0..20.0
                                if (isAcceptable.value && parsed != null) Paper.book().write(subjectKey , parsed) },
                            modifier = Modifier
                                .height(saveNoteHeight)
                                .focusRequester(focusRequester),
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    if (isAcceptable.value ) {
                                        // Saves the grade, closes the dialog and the keyboard,
                                        // recomputes the averages and opens Profil again.
                                        NoteSubmitAction(subjectKey, dialogState, focusManager, userSession, navController, currentValue)(this)
                                    } else {
                                        // With invalid text, Done keeps the dialog open and
                                        // nothing is saved.
                                        isAcceptable.value = false
                                    }
                                }
                            ),
                        )
                    }

                    // Shown only when the stored session is CONTROLE, not when the session
                    // argument is.
                    if(isConfirmed){
                        Text(
                            text = stringResource(R.string.Add_grade_from_control),
                            fontSize = 14.sp,
                            modifier = Modifier.padding(top = 2.dp)
                        )
                    }
                    // The text always stays in the layout. When the grade is invalid, its height
                    // animates to 0dp and its alpha is 0, so it takes no space and can't be seen.
                    Text(
                        text = stringResource(R.string.inserted_later),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(top = 2.dp, bottom = 8.dp, start = 2.dp, end = 2.dp)
                            .height(infoTextHeight)
                            .alpha(if (isAddLaterEmpty.value) 1f else 0f)
                    )
                    // Both buttons use weight 1f, so they split the row width equally.
                    Row (
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.Bottom,
                    ){
                        // Only closes the dialog. Any valid grade typed so far is already in
                        // storage from onValueChange, but NoteSubmitAction is not run.
                        Button(
                            colors = ButtonDefaults.buttonColors(
                                contentColor = Color.White
                            ),
                            modifier = Modifier
                                .weight(1f)
                                .padding(2.dp),
                            onClick = {
                                dialogState.value = false
                            },
                            shape = MaterialTheme.shapes.medium

                        ) {
                            // Drawn with nonScaledSp, so the label keeps its visual size when the
                            // system font scale grows.
                            Text(
                                stringResource(R.string.later),
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.nonScaledSp()
                            )
                        }
                        // Enabled only while the text is an acceptable grade, the same condition
                        // that guards the Done key.
                        Button(
                            colors = ButtonDefaults.buttonColors(
                                contentColor = Color.White
                            ),
                            modifier = Modifier
                                .weight(1f)
                                .padding(2.dp),
                            enabled = isAcceptable.value,
                            onClick = {
                                NoteSubmitAction(subjectKey, dialogState, focusManager, userSession, navController, currentValue)(null)
                            },
                            shape = MaterialTheme.shapes.medium
                        ) {
                            Text(
                                stringResource(R.string.enter_now),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.nonScaledSp()
                            )
                        }
                    }
                }
            }
        }
    }
}

// A centred horizontal line, width a fraction of the parent, topPadding above it.
@Composable
fun CenterSeparateLine(width: Float, height: Dp, topPadding: Dp) {
    // The outer box fills the parent width and centres its child. For example, width 0.7 in a
    // 300dp parent gives a 210dp line.
    Box(Modifier.fillMaxWidth().padding(top = topPadding), contentAlignment = Alignment.Center) {
        Box(Modifier.fillMaxWidth(width).height(height).background(Gray))
    }
}

// Scales the element back by the font scale, so text in it keeps its size in sp unscaled.
fun Modifier.nonScaledSp(): Modifier = composed { scale(1f / LocalDensity.current.fontScale) }

