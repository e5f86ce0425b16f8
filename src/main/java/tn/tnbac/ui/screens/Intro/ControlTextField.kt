/*
 * Renders one numeric entry field for a subject's control value inside a ConstraintLayout owned by
 * the caller. The class is itself a composable lambda. The caller owns both MutableState holders:
 * textControl carries the typed text and isNoteControlAcceptable carries the 0..20 range check.
 * Each edit updates both, and the colours then recompose from the flag. In-range values are
 * written through Paper under a key built from PaperKey.SessionControl and the subject. index and
 * size decide whether the keyboard action ends input or moves focus onward.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import io.paperdb.Paper
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.subjectKey
import tn.tnbac.ui.theme.ImperialRed
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal

/**
 * All inputs arrive as constructor parameters, so the caller builds an instance and invokes it
 * like any composable lambda. constraintLayoutScope must be the scope that created controlEdTxRef
 * and vertical, because constrainAs is resolved against it.
 */
internal class ControlTextField(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val controlEdTxRef: ConstrainedLayoutReference,
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
    private val index : Int,
    private val size : Int,
    private val isNoteControlAcceptable: MutableState<Boolean>,
    private val textControl: MutableState<TextFieldValue>,
    private val subj: Matiere,
    private val focusManager: FocusManager
):@Composable ()->Unit{
    /**
     * Both state holders are read during composition, so writing either one from onValueChange
     * recomposes this field with new colours.
     */
    @Composable
    override fun invoke() {

    // The last field by position (index equal to size - 1) shows Done, which clears focus, and
    // every other field shows Next, which moves focus onward. For example, with size 3 only index
    // 2 gets Done.
    TextField(
        value = textControl.value,
        onValueChange = { newText ->
            // Limit the text to a maximum of 5 characters
            if (newText.text.length < 6) {
                // An edit of six or more characters is dropped whole, leaving the previous text
                // and flag untouched. For example, typing a sixth character after 12.34 keeps
                // 12.34.
                textControl.value = newText
                // Text that does not parse, including empty text, counts as 0.0 and so as
                // acceptable. Typing 25 parses to 25.0, falls outside 0..20 and switches the field
                // to white text on ImperialRed.
                isNoteControlAcceptable.value =
                    (textControl.value.text.toDoubleOrNull() ?: 0.0) in 0.0..20.0
                if(isNoteControlAcceptable.value){
                    // Only in-range values reach storage, so an out-of-range entry leaves the last
                    // stored number in place. Empty or unparsable text stores 0.0.
                    Paper.book().write(subjectKey(PaperKey.SessionControl, subj),  newText.text.toDoubleOrNull() ?: 0.0)
                }

            }
        },
        modifier = with(constraintLayoutScope) {
            Modifier
                .fillMaxHeight()
                .constrainAs(controlEdTxRef) {
                    // The field spans the parent vertically and runs horizontally from the
                    // vertical anchor to the parent's end. Width fillToConstraints makes it take
                    // exactly that span.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(vertical)
                    width = Dimension.fillToConstraints
                }
        },
        textStyle = androidx.compose.ui.text.TextStyle(
            color = if (isNoteControlAcceptable.value) Marine else Color.White,
            fontSize = 48.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Tajawal,
            baselineShift = BaselineShift(-0.5f),
            textAlign = TextAlign.Center,
        ),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = if (isNoteControlAcceptable.value) Color.White else ImperialRed,
            cursorColor =  if (isNoteControlAcceptable.value) Marine else Color.White,
            errorCursorColor = ImperialRed,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = if (index==size-1) ImeAction.Done else ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() },
            onNext = { focusManager.moveFocus(FocusDirection.Next) }
        ),
        maxLines = 1,
        placeholder =  {
        })
    }
}
