/*
 * Lays out a fixed bold label and the total score for the fiche's current session as two texts in
 * a ConstraintLayoutScope that the caller provides. Both texts take their position from a single
 * guideline that sits 25% of the width in from the end edge. Each call resets the scope and
 * rebuilds the guideline and refs. It records the helper hash before and after, so
 * onHelpersChanged fires only when the helpers differ and the owner can remeasure.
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

class ConclusionTotalLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val ficheDB: Fiche
    ) {
    @Composable
    operator fun invoke() {
        // Taken before reset so that the check at the end reflects this pass alone.
        val helpersHashCode = scope.helpersHashCode
        // Drops the previous pass's helpers and ref ids so the guideline and refs below are
        // rebuilt in a stable order.
        scope.reset()
        val verticalChainGuideline = scope.createGuidelineFromEnd(0.25f)
        val (text1, text2) = scope.createRefs()
        // The start constraint is remembered per guideline, so it is rebuilt only when a different
        // guideline object is created.
        val modifier = with(scope) {
            Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 0.dp,
                    bottom = 8.dp
                )
                .constrainAs(text1, remember(verticalChainGuideline) { ConclusionTotalStartConstraint(verticalChainGuideline) })
        }
        Text(
            text = "\u0627\u0644\u0635\u064a\u063a\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629",
            modifier = modifier,
            color = marine,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Start,
            lineHeight = 25.sp,
        )
        // A PRINCIPALE session uses FG[PRINCIPALE]; every other session uses FG[CONTROLE]; a null
        // entry becomes "". For example, a CONTROLE session without a CONTROLE total displays
        // nothing.
        val total = if (ficheDB.session == Session.PRINCIPALE) ficheDB.FG[Session.PRINCIPALE]?.format()?:"" else ficheDB.FG[Session.CONTROLE]?.format() ?:""
        // The value text has zero start padding and attaches to the same guideline through the end
        // constraint, so it lines up after the label.
        Text(
            text = total,
                modifier = with(scope) {
                    Modifier
                        .padding(
                            start = 0.dp,
                            top = 8.dp,
                            end = 0.dp,
                            bottom = 8.dp
                        )
                        .constrainAs(text2, remember(verticalChainGuideline) { ConclusionTotalEndConstraint(verticalChainGuideline) })
                },
                color = marine,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Start,
                lineHeight = 25.sp,
        )
        // Helpers (guidelines) changed during this pass, so the layout must be remeasured
        if (scope.helpersHashCode != helpersHashCode) {
            // Called after both texts have registered their constraints, so it reports all helper
            // changes from this pass together.
            onHelpersChanged()
        }
    }
}
