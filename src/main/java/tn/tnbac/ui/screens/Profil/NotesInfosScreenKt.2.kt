/*
 * Shows one principal-session subject row with its stored note and a dialog for removing notes.
 * The row reads the note from Paper under a key built from PaperKey.SessionPrincipal and the
 * subject, then shows it across a vertical guideline. Clicking the row flips a local flag that
 * opens noteInsertionDialog. removeDialog puts removeDialogContent in a Card inside a Dialog and
 * gives it two new flags together with the caller's flag.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import io.paperdb.Paper
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.bluePrint.tools.subjectKey
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.whiteBG

// Row of the principal session notes: subject name and its stored note;
// clicking the row toggles the note insertion dialog.
@Composable
fun principalSubjItem(i: Int, subj: Matiere, navController: NavHostController) {
    // Passed to clickable with a null indication, so a click shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Each row keeps its own flag. noteInsertionDialog gets the same object, so it can close
    // itself by writing to it.
    val openDialog = remember { mutableStateOf(false) }
    // Alternating row background
    val bg = if (i % 2 == 0) Color.White else whiteBG

    // This read runs on every recomposition. It returns null when nothing is stored under the key.
    val dd = Paper.book()
        .read<Double>(subjectKey(PaperKey.SessionPrincipal, subj))
    // A missing note becomes 0.0, and the value text shows 0.0 as an empty string, so a stored
    // zero looks the same as no note.
    val d = dd ?: 0.0

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 40.dp)
            .background(bg)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    openDialog.value = !openDialog.value
                }
            )
    ) {
        // The guideline sits at 30% of the width from the end edge. The name and value Texts are
        // both placed against it through the link objects.
        val guideLineV = createGuidelineFromEnd(0.3f)
        val (subjectName, value) = createRefs()
        // For Opt_Option the label comes from the option saved in the user's fiche, not from the
        // enum's own text.
        Text(
            text = if (subj != Matiere.Opt_Option) subj.ar else ficheFromPaper().option.ar,
            color = blackCoffee,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                .constrainAs(subjectName, PrincipalSubjItemStartLink(guideLineV))

        )

        Text(
            text = if (subj == Matiere.EP_EducationPhysique) {
                // When the fiche marks the user as dispensed, a fixed label replaces the stored
                // note.
                if (ficheFromPaper().dispense) "مُعفى"
                else {
                    if (d != 0.0) format(d) else ""
                }
            } else {
                if (d != 0.0) format(d) else ""
            },
            color = blackCoffee,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(0.dp)
                .constrainAs(value, PrincipalSubjItemEndLink(guideLineV))

        )
    }
    // The dialog is only composed while the flag is true.
    if (openDialog.value) {
        noteInsertionDialog(openDialog, navController, Session.PRINCIPALE, subj)
    }
}

@Composable
fun removeDialog(removeDialogState: MutableState<Boolean>, navController: NavHostController) {
    val rNote = remember { mutableStateOf(false) }
    val rPrincipal = remember { mutableStateOf(false) }
    // Keyed on the state object, so the lambda is only rebuilt when a different object is passed.
    // It flips the value instead of setting it to false.
    val onDismissRemove = remember(removeDialogState) {
        {
            removeDialogState.value = !removeDialogState.value
        }
    }
    Dialog(
        onDismissRequest = onDismissRemove
    ) {
        // Full width, at least 200dp tall, with 15dp rounded corners.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 200.dp),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG
        ) {
            removeDialogContent(rNote, rPrincipal, removeDialogState, navController)

        }
    }
}
