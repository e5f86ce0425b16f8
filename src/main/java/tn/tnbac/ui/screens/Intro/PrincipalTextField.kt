/*
 * Renders one numeric entry field for a subject's principal value inside a ConstraintLayout owned
 * by the caller. Its styling and keyboard settings match ControlTextField, but its edit handler,
 * constraints and focus actions come from separate helper objects. The caller owns textPrincipal
 * and isNotePrincipalAcceptable: the field displays the first and picks its colours from the
 * second. PrincipalTextChange, built from the subject and both states, receives every edit. Layout
 * comes from PrincipalConstraints(vertical), and focus handling comes from PrincipalFocusClear and
 * PrincipalFocusNext, both wrapping the same FocusManager.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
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
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.ui.theme.ImperialRed
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal

/**
 * Layout scope, reference and anchor all come from the caller, so the instance must be invoked
 * inside the ConstraintLayout whose scope created principalEdTxRef and vertical.
 */
internal class PrincipalTextField(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val principalEdTxRef :ConstrainedLayoutReference,
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
    private val index: Int,
    private val size : Int,
    private val isNotePrincipalAcceptable: MutableState<Boolean>,
    private val textPrincipal:MutableState<TextFieldValue>,
    private val subj: Matiere,
    private val focusManager: FocusManager
):@Composable ()->Unit{
    /**
     * Text and colours are read from the caller's states during composition, so any change the
     * edit handler makes to them recomposes this field.
     */
    @Composable
    override fun invoke() {

        // Colours switch on isNotePrincipalAcceptable alone. True gives Marine text and cursor on
        // white, and false gives white text and cursor on ImperialRed. The field at index size - 1
        // gets Done and all earlier ones get Next.
        TextField(
            value = textPrincipal.value,
            onValueChange = PrincipalTextChange(subj, textPrincipal, isNotePrincipalAcceptable),
            modifier = with(constraintLayoutScope) {
                // constrainAs is only available inside constraintLayoutScope, which is why the
                // modifier is built within with(...). The zero bottom padding is chained after the
                // constraints.
                Modifier
                    .fillMaxHeight()
                    .constrainAs(principalEdTxRef, PrincipalConstraints(vertical))
            }
                .padding(bottom = 0.dp),
            textStyle = TextStyle(
                color =  if (isNotePrincipalAcceptable.value)
                    Marine else Color.White,
                fontSize = 48.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Tajawal,
                baselineShift = BaselineShift(-0.5f),
                textAlign = TextAlign.Center,
            ),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = if (isNotePrincipalAcceptable.value)
                    Color.White else ImperialRed,
                cursorColor =  if (isNotePrincipalAcceptable.value)
                    Marine else Color.White,
                errorCursorColor = ImperialRed,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = if (index == size-1) ImeAction.Done else ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onDone = PrincipalFocusClear(focusManager),
                onNext = PrincipalFocusNext(focusManager)
            ),
            maxLines = 1,
            placeholder =  {
            })
    }
}
