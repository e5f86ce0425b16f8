/*
 * Renders one grade-entry row inside a ConstraintLayout and, on every composition, turns the
 * current text into a grade and recomputes the derived values. The text from dispenseItemText is
 * parsed and range-checked into isNoteAcceptableDelegate. When accepted, it is written into
 * notesPrincipal under the subject, and also under the user's option for the option slot. Both
 * moyen and score are then recomputed through calculer, using two formulas built from sectionDB
 * and the same session, section, option and sport-exemption inputs. The row content is laid out
 * left-to-right, with a ripple-free replay icon, centered in the layout, whose click is handled by
 * DispenseItemSportAction, plus a marine bar constrained between the parent's top and bottom.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Replay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.notesPrincipalFromDB
import tn.tnbac.bluePrint.fromBook.FormuleFG
import tn.tnbac.bluePrint.fromBook.FormuleMoyen
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.ui.theme.marine

internal class NotesScreenDispenseItemBody(
    private val notesPrincipal: MutableState<MutableMap<Matiere, Double>>,
    private val subj: Matiere,
    private val userOption: MutableState<Matiere>,
    private val moyen: MutableState<Double>,
    private val sectionDB: Section,
    private val sportDispense: MutableState<Boolean>,
    private val userSession: MutableState<Session>,
    private val userSection: MutableState<Section>,
    private val score: MutableState<Double>,
    private val interactionSource: MutableInteractionSource,
    private val textDelegate: MutableState<TextFieldValue>,
    private val isNoteAcceptableDelegate: MutableState<Boolean>,
    private val index: Int,
    private val size: Int,
    private val focusManager: FocusManager,
    private val scope: CoroutineScope,
    private val isDispenseClicked: Ref.ObjectRef<MutableState<Boolean>>,
    private val isDispenseChoosed: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // Only back and dispens are attached below, to the background bar and the icon box
            // respectively.
            val (back, box, dispens) = createRefs()
            // A grade must lie on the 0..20 scale; unparsable input counts as 0
            isNoteAcceptableDelegate.value =
                (dispenseItemText(textDelegate).text.toDoubleOrNull() ?: 0.0) in 0.0..20.0
            // Example: text "25" parses to 25.0, which lies outside 0..20, so the flag set above
            // is false; text "14.5" gives 14.5 and the flag is true.
            if (isDispenseItemAcceptable(isNoteAcceptableDelegate)) {
                notesPrincipal.value[subj] =
                    dispenseItemText(textDelegate).text.toDoubleOrNull() ?: 0.0
                // The option slot's grade is duplicated under the subject the user picked, so both
                // keys carry the same value.
                if (subj == Matiere.Opt_Option)
                    notesPrincipal.value[userOption.value] =
                        dispenseItemText(textDelegate).text.toDoubleOrNull() ?: 0.0
            }
            // Regional notes are passed as an empty map, and the grade map comes from
            // notesPrincipalFromDB rather than from notesPrincipal directly.
            moyen.value = calculer(
                formule = FormuleMoyen(sectionDB),
                notesPrincipal = notesPrincipalFromDB(),
                notesRegional = mapOf(),
                sportDispense = sportDispense.value,
                userSession = userSession.value,
                userOption = userOption.value,
                userSection = userSection.value,
            )
            // Uses the same inputs as the average above and differs only in the formula built from
            // sectionDB.
            score.value = calculer(
                formule = FormuleFG(sectionDB),
                notesPrincipal = notesPrincipalFromDB(),
                notesRegional = mapOf(),
                sportDispense = sportDispense.value,
                userSession = userSession.value,
                userOption = userOption.value,
                userSection = userSection.value,
            )
            // Forces left-to-right layout for the row content whatever the surrounding layout
            // direction is.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                DispenseItemContent(
                    index,
                    size,
                    isNoteAcceptableDelegate,
                    textDelegate,
                    focusManager
                )
            }
            // With indication = null, taps show no visual ripple; clicks go to
            // DispenseItemSportAction together with the shared scope and the dispense state
            // holders.
            Box(
                contentAlignment =
                Alignment.Center,
                modifier = Modifier
                    .wrapContentSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = DispenseItemSportAction(scope, sportDispense, isDispenseClicked, isDispenseChoosed),
                    )
                    .constrainAs(dispens) {
                        DispenseCenterConstraint()

                    },
            ) {
                Icon(
                    modifier = Modifier
                        .padding(10.dp)
                        .size(25.dp),
                    imageVector = Icons.Default.Replay,
                    contentDescription = "replay",
                    tint = marine
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.dp)
                    .background(color = marine)
                    .constrainAs(back) {
                        DispenseBackgroundConstraint()
                    }
            )
        }
    }

}

/**
 * Private helper that centers the icon box both horizontally and vertically in the parent.
 */
private fun ConstrainScope.DispenseCenterConstraint() {
    centerTo(parent)
}

/**
 * Stretches the bar from the parent's top to its bottom; fillToConstraints makes its height follow
 * that span.
 */
fun ConstrainScope.DispenseBackgroundConstraint() {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    height = Dimension.fillToConstraints
}
