/*
 * Shows the birthday picker dialog as a rounded white card. It seeds day, month-name and year
 * state from the stored birthday returned by ficheFromPaper(). It then hands that state to
 * BirthdayDialogConstraintLayoutContent, together with the dialog-visibility flag, the interaction
 * source and the coroutine scope. The function that call returns is invoked inside the card's
 * ConstraintLayout, so the picker edits land in the state created here.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.ui.screens.Intro.monthesList
import tn.tnbac.ui.theme.whiteBG

@Composable
internal fun BirthdayDialogCard(
    interactionSource: MutableInteractionSource,
    scope: CoroutineScope,
    birthdayDialogState: MutableState<Boolean>,
) {
    // wrapContentHeight lets the card grow with its content, while defaultMinSize keeps it at
    // least 200dp tall when no other minimum is imposed.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 200.dp)
        ,
        shape = RoundedCornerShape(15.dp),
        backgroundColor = whiteBG
    ) {
        // Picker states, initialised from the stored birthday
        val day = remember {
            // remember reads the stored birthday only on first composition, so recomposition does
            // not reset the pickers to the stored date.
            mutableStateOf(ficheFromPaper().birthday.dayOfMonth)
        }
        val month = remember {
            // monthValue counts from 1 and monthesList from 0, so month 3 maps to monthesList[2];
            // the state holds the month's display string, not its number.
            mutableStateOf(monthesList[ficheFromPaper().birthday.monthValue - 1])
        }
        val year = remember {
            mutableStateOf(ficheFromPaper().birthday.year)
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 200.dp)
        ) {
            // The call builds the layout content and the trailing () runs it in this
            // ConstraintLayout scope; note the states go in as month, year, day.
            BirthdayDialogConstraintLayoutContent(
                this,
                {},
                interactionSource,
                scope,
                birthdayDialogState,
                month,
                year,
                day
            )()
        }
    }
}
