/*
 * Renders a single-line decimal entry field inside a ConstraintLayout, placed under the subject
 * box. Its look follows acceptableState: true gives marine text and cursor on whiteBG, while false
 * gives white text and cursor on imperialRed. Edits pass through NoteValueChange with textState
 * and acceptableState. The keyboard's Done button runs NoteDoneAction with the key, dialog state,
 * focus manager, session, navigation controller and text state.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavHostController

import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.ui.theme.imperialRed
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.whiteBG

/**
 * Must run inside a ConstraintLayout scope, because constrainAs needs it, and noteEditRef and
 * subjBoxRef must come from that same layout.
 */
@Composable
private fun ConstraintLayoutScope.NoteTextFieldContent(
    focusRequester: FocusRequester,
    noteEditRef: ConstrainedLayoutReference,
    subjBoxRef: ConstrainedLayoutReference,
    acceptableState: MutableState<Boolean>,
    textState: MutableState<TextFieldValue>,
    key: String,
    dialogState: MutableState<Boolean>,
    focusManager: FocusManager,
    userSession: Session,
    navController: NavHostController
) {
    // Every color reads acceptableState.value, so flipping it recolors text, cursor and background
    // together. The indicator lines are transparent, so no underline shows. BaselineShift(-0.5f)
    // lowers the 48sp glyphs by half the font size, about 24sp.
    TextField(
        value = textState.value,
        onValueChange = remember(acceptableState, textState) {
            // Keyed on both states, so the handler object is rebuilt only when a different state
            // instance is passed in, not on every recomposition.
            NoteValueChange(textState, acceptableState)
        },
        modifier = Modifier
            .focusRequester(focusRequester)
            .constrainAs(
                noteEditRef,
                remember(subjBoxRef) {
                    {
                        // Remembered on subjBoxRef; the field's top hangs from the subject box's
                        // bottom, 12dp in from the parent's start.
                        top.linkTo(subjBoxRef.bottom, 0.dp)
                        start.linkTo(parent.start, 12.dp)
                    }
                }
            ),
        textStyle = TextStyle(
            color = if (acceptableState.value) marine else Color.White,
            fontSize = 48.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            baselineShift = BaselineShift(-0.5f),
            textAlign = TextAlign.Center
        ),
        placeholder = { NotePlaceholder() },
        colors = TextFieldDefaults.textFieldColors(
            //text bg : whiteBG
            backgroundColor =
            if (acceptableState.value) whiteBG
            else imperialRed,

            cursorColor =
            if (acceptableState.value) marine
            else Color.White,

            errorCursorColor = imperialRed,

            focusedIndicatorColor = Color.Transparent,

            unfocusedIndicatorColor = Color.Transparent,

            disabledIndicatorColor = Color.Transparent
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = NoteDoneAction(
                key,
                dialogState,
                focusManager,
                userSession,
                navController,
                textState
            )
        ),
        maxLines = 1
    )
}
