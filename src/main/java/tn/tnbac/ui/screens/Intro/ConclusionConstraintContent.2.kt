/*
 * Draws one subject row of the conclusion card, with the subject name in the start part and its
 * note in the last quarter, split by a vertical guideline. ConclusionConstraintContent runs inside
 * a ConstraintLayout scope, creates the guideline and two refs, and gives each Text a constraint
 * object that links it to the parent edges and to that guideline. The two private constraint
 * classes differ only in which side of the guideline they fill.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

@Composable
fun ConstraintLayoutScope.ConclusionConstraintContent(
    subj: Matiere, ficheDB: Fiche
) {
    // Each ref is used by exactly one constrainAs call below.
    val (matiereRef, noteRef) = createRefs()
    // The guideline sits 25% of the width in from the end edge. In a 400 dp row it is 100 dp from
    // the end, so the name gets about 300 dp and the note 100 dp.
    val guide = createGuidelineFromEnd(0.25f)
    // When subj is Matiere.Opt_Option, the label comes from ficheDB.option instead of the subject
    // itself.
    val mat = (if (subj == Matiere.Opt_Option) ficheDB.option else subj).ar
    Text(
        text = mat,
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 0.dp,
                bottom = 8.dp
            )
            .constrainAs(
                matiereRef,
                remember(guide) {
                    // remember keyed on guide reuses the constraint object across recompositions
                    // until the guideline changes.
                    ConclusionLabelConstraints(guide)
                }
            ),
        color = marine,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal,
        textAlign = TextAlign.Start,
        lineHeight = 25.sp,
    )
    // For EP_EducationPhysique with dispense set, a fixed label replaces the note. Otherwise the
    // value from notesPrincipal goes through format, and a subject with no entry shows "?".
    val note = if (subj == Matiere.EP_EducationPhysique && ficheDB.dispense) "\u0645\u064f\u0639\u0641\u0649"
    else ficheDB.notesPrincipal[subj]?.run { format(this) } ?: "?"
    Text(
        text = note,
        modifier = Modifier
            .padding(
                start = 0.dp,
                end = 0.dp
            )
            .constrainAs(
                noteRef,
                remember(guide) {
                    ConclusionValueConstraints(guide)
                }
            ),
        color = blackCoffee,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal,
        textAlign = TextAlign.Center,
        lineHeight = 25.sp
    )
}

/**
 * Places the subject name before the guideline.
 */
private class ConclusionLabelConstraints(
    private val verticalAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(verticalAnchor)
        // fillToConstraints makes the width exactly the span from parent start to the guideline,
        // so a long name wraps instead of running into the note.
        scope.width = Dimension.fillToConstraints
    }
}

/**
 * Places the note after the guideline.
 */
private class ConclusionValueConstraints(
    private val verticalAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        // This mirrors the label constraints: the note spans from the guideline to the parent end,
        // and its centered text sits in that quarter.
        scope.start.linkTo(verticalAnchor)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
    }
}
