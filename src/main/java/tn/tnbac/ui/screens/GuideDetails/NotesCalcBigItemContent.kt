/*
 * Builds, inside a ConstraintLayout, one card summarising a user's notes for a code. The card
 * stacks a header, one row per subject, the global-formula row and a computed result. When the
 * fiche is in the control session and holds nonzero control notes, an amber block listing those
 * notes follows. Both the subject list and the formula come from the Disp entry keyed by code.id %
 * 1000 and the user's section. Children are chained top to bottom through constraint refs, and
 * each is placed horizontally against a guideline at half the width.
 */
package tn.tnbac.ui.screens.GuideDetails

import tn.tnbac.bluePrint.tools.format
import tn.tnbac.bluePrint.fromBook.calculer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Formule
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.googleMapsGreen
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * An extension on ConstraintLayoutScope, so it can only be called from inside a ConstraintLayout
 * content block. It renders every note shown for the fiche, and its helper composables supply the
 * card headers.
 */
@Composable
fun ConstraintLayoutScope.NotesCalcBigItemContent(
    code: Code,
    userSection: Section,
    fiche: Fiche,
    userSession: Session
) {
    // Each ref is bound by exactly one constrainAs below. Several refs are also named in other
    // children's constraints, so a ref that is never bound would leave those links without a
    // target.
    val (codeCard, FichesNotes, notesRL, resultCard, resultLabel, controlRow, controlCard, controlDeco, controlNotes) = createRefs()
    // A child whose start and end both link to this guideline is centred on the middle of the
    // layout.
    val createFicheHng = createGuidelineFromStart(0.5F)

    // The key is built from the last three digits, e.g. id 12046 gives 12046 % 1000 = 46 and so
    // "Disc_46". If the section has no formula the list is empty and no subject rows are drawn.
    val subjects: List<Matiere> =
        Disp.valueOf("Disc_" + code.id % 1000).formules[userSection]?.subjects ?: emptyList()

    Card(
        modifier = Modifier
            .wrapContentSize()
            .constrainAs(codeCard) {
                // Only the start is tied, so the card's leading edge sits at mid-width instead of
                // being centred.
                start.linkTo(createFicheHng)
            },
        shape = RoundedCornerShape(5.dp),
        backgroundColor = Color.White,
        elevation = 2.dp
    ) {
        NotesCardHeader(code = code, userSection = userSection)
    }

    Row(
        modifier = Modifier.constrainAs(FichesNotes) {
            start.linkTo(createFicheHng)
            end.linkTo(createFicheHng)
            top.linkTo(codeCard.bottom)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageVector = Icons.Default.AttachFile,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 0.dp)
                .size(16.dp),
            colorFilter = ColorFilter.tint(marine)
        )
        Text(
            text = "نوتاتك :",
            modifier = Modifier,
            fontFamily = tajawal,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            color = marine
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp)
            .constrainAs(notesRL) {
                top.linkTo(FichesNotes.bottom)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Row colours alternate by position: index 0 is marine, index 1 is amberDark, index 2 is
        // marine again.
        for ((index, subject: Matiere) in subjects.withIndex()) {
            val backgroundColor = if (index % 2 == 0) marine else amberDark

            // Example: a principal note of 8 and a control note of 14 show as (2·8 + 14)/3 = 10.
            // With no control note, or a control note of 0, the principal note is shown unchanged,
            // and a missing principal note counts as 0.
            if (userSession == Session.CONTROLE) {
                // control-session average weighs the main note twice
                var notePrinc: Double = fiche.notesPrincipal[subject] ?: 0.toDouble()
                val noteControl = fiche.notesControle[subject] ?: 0.toDouble()
                // The elvis operator binds tighter than !=, so this reads as (control ?: 0.0) !=
                // 0.0.
                if (fiche.notesControle[subject] ?: 0.0 != 0.0) {
                    notePrinc = (2 * notePrinc + noteControl) / 3
                }
                subsNoteItem(
                    modifier = Modifier,
                    matiere = subject,
                    note = notePrinc,
                    color = backgroundColor
                )
            } else {
                // Outside the control session, every listed subject must have a principal note,
                // because the !! throws a NullPointerException for a missing one.
                subsNoteItem(
                    modifier = Modifier,
                    matiere = subject,
                    note = fiche.notesPrincipal[subject]!!,
                    color = backgroundColor
                )
            }
        }

        // The closing row is keyed by fiche.session, not by userSession, and fiche.FG must hold an
        // entry for that session or the !! throws.
        subsNoteItem(
            modifier = Modifier,
            matiere = Matiere.FG_FormuleGlobale,
            note = fiche.FG[fiche.session]!!,
            color = googleMapsGreen
        )
    }

    Card(
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = 12.dp)
            .constrainAs(resultCard) {
                top.linkTo(notesRL.bottom)
                start.linkTo(createFicheHng)
                end.linkTo(createFicheHng)
            },
        shape = RoundedCornerShape(5.dp),
        backgroundColor = Color.White,
        elevation = 2.dp
    ) {
        // The result shown is calculer applied to the section's formula, falling back to
        // Formule_46. It is formatted by format.
        ResultHeader(code = code, userSection = userSection, fiche = fiche)
    }

    Text(
        text = "النتيجة :",
        modifier = Modifier.constrainAs(resultLabel) {
            top.linkTo(resultCard.bottom)
        },
        fontFamily = tajawal,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        color = marine
    )

    // Unlike the subject lookup above, a missing section falls back to Formule_46, so the control
    // checks below still have subjects to scan.
    val formule = Disp.valueOf("Disc_" + code.id % 1000).formules[userSection] ?: Formule.Formule_46

    // physical education is not part of the control session
    var hasControlNotes = false
    // The flag turns true as soon as any subject other than physical education has a nonzero
    // control note, and it stays true for the rest of the scan.
    for (subject in formule.subjects) {
        if (subject != Matiere.EP_EducationPhysique && (fiche.notesControle[subject] ?: 0.0) != 0.0) {
            hasControlNotes = true
        }
    }

    // Visibility depends on the fiche's own session rather than on userSession, and also on having
    // at least one counted control note.
    if (fiche.session == Session.CONTROLE && hasControlNotes) {
        // This Box is declared first so that the row, card and notes declared after it draw on top
        // of it. It stretches from the top of controlRow to the bottom of controlNotes because its
        // height fills those constraints.
        Box(modifier = Modifier
            .fillMaxWidth()
            .constrainAs(controlDeco) {
                top.linkTo(controlRow.top)
                bottom.linkTo(controlNotes.bottom)
                height = Dimension.fillToConstraints
            }
            .background(amberDark))

        Row(
            modifier = Modifier.constrainAs(controlRow) {
                // Anchored to the same resultCard bottom as resultLabel.
                top.linkTo(resultCard.bottom)
                start.linkTo(createFicheHng)
                end.linkTo(createFicheHng)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = Icons.Default.WorkspacePremium,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 0.dp)
                    .size(16.dp),
                colorFilter = ColorFilter.tint(marine)
            )
            Text(
                text = "دورة المراقبة :",
                modifier = Modifier,
                fontFamily = tajawal,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = marine
            )
        }

        Card(
            modifier = Modifier
                .wrapContentSize()
                .padding(bottom = 0.dp)
                .constrainAs(controlCard) {
                    top.linkTo(controlRow.bottom)
                    start.linkTo(createFicheHng)
                    end.linkTo(createFicheHng)
                },
            shape = RoundedCornerShape(5.dp),
            backgroundColor = amberDark,
            border = BorderStroke(1.dp, Color.White),
            elevation = 8.dp
        ) {
            ControlCardContent()
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                .constrainAs(controlNotes) {
                    top.linkTo(controlCard.bottom)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for (subject in formule.subjects) {
                // The filter repeats the rule of the flag scan, so a row appears for exactly the
                // subjects that made hasControlNotes true.
                if ((fiche.notesControle[subject] ?: 0.0) == 0.0 || subject == Matiere.EP_EducationPhysique) {
                    continue
                }
                // Only the subject is passed in. No note value or colour is given here, unlike
                // subsNoteItem above.
                noteControlItem(subject, Modifier)
            }
        }
    }
}


// The notes card's header: the code and the user's section.
@Composable
private fun NotesCardHeader(code: Code, userSection: Section) =
    Text("${code.id} - ${userSection.ar}", Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        fontFamily = tajawal, fontSize = 12.sp, fontWeight = FontWeight.Bold, color = marine)

// The result card's header: the score of the programme's formula for this section.
@Composable
private fun ResultHeader(code: Code, userSection: Section, fiche: Fiche) =
    Text(format(calculer(Disp.valueOf("Disc_" + code.id % 1000).formules[userSection] ?: Formule.Formule_46, fiche)),
        Modifier.padding(horizontal = 8.dp, vertical = 2.dp), fontFamily = tajawal, fontSize = 14.sp,
        fontWeight = FontWeight.Bold, color = marine)

// The control-session card: how the control notes are averaged.
@Composable
private fun ControlCardContent() = Column(horizontalAlignment = Alignment.CenterHorizontally) {
    ScoreCalcScreenLambda4()
    ScoreCalcScreenLambda5()
}
