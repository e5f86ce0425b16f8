/*
 * Draws one grade row for a subject and opens the grade-entry dialog for it. Each grade is read
 * from the fiche returned by `ficheFromPaper()`, formatted, and placed in a ConstraintLayout split
 * by two vertical guidelines. Tapping a grade cell sets a remembered boolean flag. While that flag
 * is true, `noteInsertionDialog` is composed with the matching `Session` and the same flag object.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.ControlSubjects
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.AmberDark
import tn.tnbac.ui.theme.BlackCoffee
import tn.tnbac.ui.theme.WhiteBG
import tn.tnbac.ui.theme.Tajawal

// Row of the notes screen for one subject: its name, its principal and control grades,
// and the note-insertion dialogs opened by tapping a grade.
@Composable
fun controlSubjItem(index: Int, subj: Matiere, navController: NavHostController) {
    // One interaction source is shared by both clickable cells, and `indication = null` means a
    // tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Each flag is remembered so it survives recomposition; flipping it to true makes the matching
    // dialog branch at the end of the function compose.
    val dialogPrincipalState = remember { mutableStateOf(false) }
    val dialogControlState = remember { mutableStateOf(false) }

    // Rows alternate background colours by index parity: index 0 gets White, index 1 gets WhiteBG,
    // and so on.
    val backgroundColor = if (index % 2 == 0) Color.White else WhiteBG
    val textColor = if (index % 2 == 0) WhiteBG else Color.White
    // A missing grade becomes 0.0, and 0.0 is later treated as "no grade" and shown as an empty
    // cell.
    val principalScore = ficheFromPaper().notesPrincipal[subj] ?: 0.0
    val controlScore = ficheFromPaper().notesControle[subj] ?: 0.0
    // True only when the subject is in the control-session subject set of the fiche's section; it
    // gates both the control grade text and the extra separator.
    val dot = ControlSubjects(ficheFromPaper().section).contains(subj)

    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
            .defaultMinSize(minHeight = 40.dp).background(backgroundColor)
    )
    { // Constraint Layout
        //verticals
        val vLConstraint1 = createGuidelineFromEnd(0.2f)
        // The name text starts at the 40% guideline, the control cell lies between the 20% and 40%
        // guidelines, and the principal cell lies between the 20% guideline and the parent end.
        val vLConstraint2 = createGuidelineFromEnd(0.4f)
        //Refs
        val (nameRef, vlp1, vlc1, vl1, vl2) = createRefs()

        // Subject Name Text
        Text(
            modifier = Modifier.padding(8.dp, 0.dp, 0.dp, 0.dp).constrainAs(nameRef) {
                start.linkTo(anchor = vLConstraint2)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            text = if (subj == Matiere.Opt_Option) ficheFromPaper().option.ar else subj.ar,
            fontSize = 14.sp, textAlign = TextAlign.Start,
            color = BlackCoffee, fontWeight = FontWeight.Bold, fontFamily = Tajawal
        )

        // Vertical Line = |
        if (ControlSubjects(ficheFromPaper().section).contains(subj)) {
            // This separator exists only for control subjects and sits at the start edge of the
            // control cell.
            Box(Modifier.width(1.dp).background(AmberDark).constrainAs(vl1) {
                top.linkTo(anchor = parent.top)
                bottom.linkTo(anchor = parent.bottom)
                end.linkTo(anchor = vlc1.start)
            })
        }

        // This separator is always drawn, at the start edge of the principal cell.
        Box(Modifier.width(1.dp).background(AmberDark).constrainAs(vl2) {
            top.linkTo(anchor = parent.top)
            bottom.linkTo(anchor = parent.bottom)
            end.linkTo(anchor = vlp1.start)
        })

        // Principal Mark
        val scorePrn = if (subj == Matiere.EP_EducationPhysique) {
            // For physical education a dispensed student gets a fixed label instead of a grade.
            // Otherwise 0.0 gives "" and, say, 12.5 gives `format(12.5)`.
            if (ficheFromPaper().dispense) "مُعفى"
            else if (principalScore != 0.0) format(principalScore) else ""
        } else if (principalScore != 0.0) format(principalScore) else ""

        // Tapping this cell opens the principal dialog for every subject, even when the cell is
        // blank.
        Text(
            modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 0.dp).constrainAs(vlp1) {
                start.linkTo(anchor = vLConstraint1)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(anchor = parent.end)
            }.clickable(
                interactionSource = interactionSource, indication = null,
                onClick = { dialogPrincipalState.value = true }
            ),
            text = scorePrn, fontSize = 14.sp,
            textAlign = TextAlign.Center, color = BlackCoffee,
            fontWeight = FontWeight.Bold, fontFamily = Tajawal
        )

        // Control Mark
        val scoreCtrl = if (controlScore != 0.0 && dot) format(controlScore) else ""
        // The text is blank unless the grade is nonzero and `dot` is true, so a stored control
        // grade for a non-control subject stays hidden.
        Text(
            modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 0.dp).constrainAs(vlc1) {
                start.linkTo(anchor = vLConstraint1)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(anchor = vLConstraint2)
            }.clickable(
                interactionSource = interactionSource, indication = null,
                onClick = {
                    if (ControlSubjects(ficheFromPaper().section).contains(subj)) {
                        // For a non-control subject the tap is ignored, so the control dialog can
                        // never open for it.
                        dialogControlState.value = true
                    }
                }
            ),
            text = scoreCtrl,
            fontSize = 14.sp,
            textAlign = TextAlign.Center, color = BlackCoffee,
            fontWeight = FontWeight.Bold, fontFamily = Tajawal
        )
    }// End Constraint Layout

    // The dialogs are composed outside the layout; each receives its own flag, so it shares that
    // open state with this row.
    if (dialogPrincipalState.value) {
        noteInsertionDialog(
            dialogState = dialogPrincipalState, navController = navController,
            session = Session.PRINCIPALE, subj = subj
        )
    }
    // This is the same pattern as above, for the control session.
    if (dialogControlState.value) {
        noteInsertionDialog(
            dialogState = dialogControlState, navController = navController,
            session = Session.CONTROLE, subj = subj
        )
    }
}
