/*
 * Draws one subject row inside a ConstraintLayout: the subject name at the start, an optional
 * control-session mark between two guidelines, and the principal mark or an exemption label after
 * the last guideline. It must run as ConstraintLayout content, because it resets the shared scope
 * and declares its references and guidelines again on every composition. After drawing, it
 * compares the scope's helper hash with the value before the reset and calls onHelpersChanged when
 * they differ.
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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

internal class ConclusionScreenConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val subj: Matiere,
    private val ficheDB: Fiche,
    private val subjsControl: List<Matiere>
) {
    @Composable
    operator fun invoke() {
        // The hash is read before reset, so it still describes the previous pass's helpers.
        val tempHelpersHashCode = scope.helpersHashCode
        // Clears earlier references and helpers so createRefs and the guidelines below start from
        // a clean scope.
        scope.reset()
        with(scope) {
            val (tv1, line1, tv2) = createRefs()
            // Guidelines sit at 40% and 20% of the width from the end. For a width of 400 dp they
            // fall 160 dp and 80 dp from the end, with the control mark placed between them.
            val guideline3 = createGuidelineFromEnd(0.4f)
            val guideline4 = createGuidelineFromEnd(0.2f)
            // The option subject shows the name of the option chosen in the fiche
            val textValue = when (subj) {
                Matiere.Opt_Option -> ficheDB.option.ar
                else -> subj.ar
            }
            val paddingStart = 0.dp
            var modifier: Modifier = Modifier.padding(
                    start = 16.dp, top = 8.dp,
                    end = paddingStart, bottom = 8.dp
                    )
            // remember keyed on the guideline reuses the same constraint block until the guideline
            // changes.
            modifier = modifier.constrainAs(tv1, remember(guideline3) { ConclusionScreenConstrainStart1(guideline3) })
            Text(text = textValue,
                    modifier = modifier, color = marine, fontSize = 18.sp, fontWeight = FontWeight.Bold,
                    fontFamily = tajawal, textAlign = TextAlign.Start, lineHeight = 25.sp)
            if (subjsControl.contains(subj)) {
                // A missing control mark counts as 0.0, so no control Text is drawn for it and tv2
                // stays unconstrained.
                if ((ficheDB.notesControle.get(subj) ?: 0.0) != 0.0) {
                    Text(text = ficheDB.notesControle.get(subj)?.let { format(it)
                        } ?: "",
                            modifier = Modifier.padding(start = 0.dp, end = 0.dp).constrainAs(tv2, remember(guideline3, guideline4) { ConclusionScreenConstrainPair1(guideline3, guideline4) }), color = blackCoffee, fontSize = 18.sp,
                            fontWeight = FontWeight.Bold, fontFamily = tajawal, textAlign = TextAlign.Center, lineHeight = 25.sp)
                }
            }
            // The exemption label replaces the mark only for physical education when the fiche is
            // marked dispense. Otherwise the principal mark is formatted, and an empty string is
            // shown when it is missing.
            val text2: String = if (subj == Matiere.EP_EducationPhysique && ficheDB.dispense)
                "مُعفى"
            else
                ficheDB.notesPrincipal.get(subj)?.let { format(it) } ?: ""
            Text(text = text2,
                    modifier = Modifier.padding(start = 0.dp, end = 0.dp).constrainAs(line1, remember(guideline4) { ConclusionScreenConstrainEnd1(guideline4) }), color = blackCoffee, fontSize = 18.sp,
                    fontWeight = FontWeight.Bold, fontFamily = tajawal, textAlign = TextAlign.Center, lineHeight = 25.sp)
        }
        // Guidelines changed since the last pass: let the layout re-measure
        if (scope.helpersHashCode != tempHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
