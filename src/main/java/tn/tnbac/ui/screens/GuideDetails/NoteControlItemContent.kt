/*
 * Draws one subject's grade card inside a ConstraintLayoutScope supplied by the caller: a colored
 * header with the subject's two labels, rows for the principal and control session notes, and a
 * large combined result. The function resets the scope, creates its references and a centre
 * guideline, and places each element against them. It then reads both note maps and derives the
 * result before laying it out. It records the scope's helper hash before resetting and compares it
 * afterward, so onHelpersChanged runs only when the helpers built in this pass differ from the
 * earlier ones. The file-level suppression lets this code reach scope members that the library
 * does not expose publicly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ar
import tn.tnbac.bluePrint.forUser.notesControlFromDB
import tn.tnbac.bluePrint.forUser.notesPrincipalFromDB
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.azure
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.varelaRound

@Composable
fun NoteControlItemContent(scope: ConstraintLayoutScope, onHelpersChanged: () -> Unit, subj: Matiere) {
    // Read before reset so that the check at the end measures what this composition produced, not
    // the cleared state.
    val helpersHashCode = scope.helpersHashCode
    // Clears the scope's earlier references and helpers so that each composition rebuilds them
    // from scratch.
    scope.reset()
    with(scope) {
        // Each of the ten references is bound to exactly one child below.
        val (boxTopRef, arRef, frRef, boxMidRef, sRef, s1Ref, notePRef, noteCRef, resRef, finalRef) = scope.createRefs()
        // Guideline at half the width, which splits the card into two columns: the subject's ar
        // label ends on it, while the fr label and both note values start on it.
        val vertical = scope.createGuidelineFromStart(0.5f)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = amberDark)
                    .constrainAs(boxTopRef, {
                        top.linkTo(parent.top)
                        bottom.linkTo(frRef.bottom)
                        height = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    })
            )
            Text(
                text = subj.ar,
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                    .constrainAs(arRef, {
                        top.linkTo(parent.top)
                        end.linkTo(vertical)
                    }),
                color = marine,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Start
            )
            Text(
                text = subj.fr,
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
                    .constrainAs(frRef, {
                        top.linkTo(parent.top)
                        start.linkTo(vertical)
                    }),
                color = marine,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = varelaRound,
                textAlign = TextAlign.End
            )
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                .constrainAs(boxMidRef, {
                    top.linkTo(boxTopRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                })
            )
            Text(
                text = "${ar(Session.PRINCIPALE)} :",
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                    .constrainAs(sRef, {
                        top.linkTo(boxTopRef.bottom)
                        start.linkTo(parent.start)
                    }),
                color = blackCoffee,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
            )
            Text(
                text = "${ar(Session.CONTROLE)} :",
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 10.dp)
                    .constrainAs(s1Ref, {
                        top.linkTo(sRef.bottom)
                        start.linkTo(parent.start)
                    })
                ,
                color = blackCoffee,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
            )
            // Both maps are looked up by the subject. A subject missing from a map falls back to
            // 0.0, which is displayed and still enters the weighted result.
            val notesPrincipal = notesPrincipalFromDB()
            val notesControl = notesControlFromDB()
            val noteP = notesPrincipal[subj] ?: 0.0
            val noteC = notesControl[subj] ?: 0.0
            // The main session note counts twice as much as the control session note
            val res = (noteP*2 + noteC) / 3
            // Example of the result above: noteP 12 and noteC 15 give (24 + 15) / 3 = 13. With no
            // control entry, noteP 14 gives 28 / 3, about 9.33.
            Text(
                text = format(noteP),
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                    .constrainAs(notePRef, {
                        // Aligned to the top of its session label and starting at the guideline,
                        // so each value sits in the right column beside its row.
                        top.linkTo(sRef.top)
                        start.linkTo(vertical)
                    }),
                color = marine,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal
            )
            Text(
                text = format(noteC),
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                    .constrainAs(noteCRef, {
                        top.linkTo(s1Ref.top)
                        start.linkTo(vertical)
                    }),
                color = marine,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal
            )
            Text(
                text = "العدد :",
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                    .constrainAs(resRef, {
                        // Linking both top and bottom centres this label vertically across the two
                        // session rows, with its end on the guideline.
                        top.linkTo(sRef.top)
                        bottom.linkTo(s1Ref.bottom)
                        end.linkTo(vertical)
                    })
                ,
                color = blackCoffee,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
            )
            Text(
                text = format(res),
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                    .constrainAs(finalRef, {
                        // The final value sits under the result label at the card's start edge,
                        // not in the value column.
                        top.linkTo(resRef.bottom)
                        start.linkTo(parent.start)
                    }),
                color = azure,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal
            )
    }
    // The callback fires only when the helper hash changed during this pass. An unchanged
    // structure makes no call.
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
