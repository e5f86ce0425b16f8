/*
 * Draws the total row inside a ConstraintLayout: a fixed Arabic label at the start and the overall
 * result (FG) of the fiche's current session beside it. It uses the same guideline fractions as
 * the subject rows so the columns line up. Like those rows, it resets the shared scope on each
 * composition and calls onHelpersChanged when the helper hash differs from its value before the
 * reset.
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
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

internal class ConclusionScreenConstraintLayout4(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val ficheDB: Fiche
) {
    @Composable
    operator fun invoke() {
        val tempHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val guideline3 = createGuidelineFromEnd(0.4f)
            val guideline4 = createGuidelineFromEnd(0.2f)
            // Despite their names, these are references for the two Text widgets, not guidelines.
            val (guideline, guideline2) = createRefs()
            var modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 0.dp, bottom = 8.dp)
            modifier = modifier.constrainAs(guideline, remember(guideline3) { ConclusionScreenConstrainStart2(guideline3) })
            Text(text = "الصيغة الإجمالية",
                    modifier = modifier, color = marine, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal,
                    textAlign = TextAlign.Start, lineHeight = 25.sp)
            // Any session other than PRINCIPALE reads the CONTROLE entry. A missing entry shows as
            // an empty string.
            val text: String = if (ficheDB.session == Session.PRINCIPALE) {
                ficheDB.FG.get(Session.PRINCIPALE)?.let { format(it) } ?: ""
            } else
                ficheDB.FG.get(Session.CONTROLE)?.let { format(it) } ?: ""
            var modifier2 = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 8.dp)
            // The remember keys match the guidelines passed to the constraint block, so the block
            // is rebuilt only when either guideline changes.
            modifier2 = modifier2.constrainAs(guideline2, remember(guideline4, guideline3) { ConclusionScreenConstrainPair2(guideline4, guideline3) })
            Text(text = text,
                    modifier = modifier2, color = marine, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal,
                    textAlign = TextAlign.Start, lineHeight = 25.sp)
        }
        // Guidelines changed since the last pass: let the layout re-measure
        if (scope.helpersHashCode != tempHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
