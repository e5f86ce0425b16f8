/*
 * Builds one row of a ConstraintLayout: a bold label followed by two formatted averages, one for
 * each session, placed against two vertical guidelines. Each call resets the shared scope and
 * recreates the guidelines and references. It then attaches each text through a remembered
 * constraint block. Finally it compares the scope's helper hash to decide whether the surrounding
 * layout must be notified.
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

/**
 * Acts as a composable lambda. The scope belongs to the caller and is reset and refilled on every
 * call.
 */
class ConclusionScreenContent(
    private val scope: ConstraintLayoutScope,
    private val changedFlags : Int,
    private val onHelpersChanged:  () -> Unit,
    private val ficheDB: Fiche
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        // Captured before the reset so the hash after rebuilding shows whether the guideline
        // definitions differ from the previous pass.
        val helpersHashCode = scope.helpersHashCode
        // Clears earlier references and helpers so that createRefs and the guidelines start from
        // an empty scope on each composition.
        scope.reset()
        with(scope) {
            // Guidelines sit at a fraction of the width from the end edge. On a 1000 px parent,
            // ver1 is 400 px and ver2 is 200 px in from the end, so ver2 lies nearer the end.
            val ver1 = createGuidelineFromEnd(0.4f)
            val ver2 = createGuidelineFromEnd(0.2f)
            val (moyen, moyenControlId, moyenPrincipaleId) = createRefs()

            Text(
                text = "المعدل",
                modifier = Modifier
                    .padding(start = 16.dp, bottom = 8.dp, top = 8.dp, end = 0.dp)
                    .constrainAs(moyen, remember(ver1) {
                        ConclusionRowConstraints(ver1)
                    }
                    ),
                color = marine,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Start,
                lineHeight = 25.sp,
            )

            Text(
                text = ficheDB.moyen.get(Session.CONTROLE)?.let { format(it) } ?: "",
                modifier = Modifier
                    .padding(start = 0.dp, bottom = 8.dp, top = 8.dp, end = 0.dp)
                    .constrainAs(moyenControlId, remember(ver2, ver1) {
                        ConclusionScreenMiddleConstraint(ver2, ver1)
                    }
                    ),
                color = marine,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Start,
                lineHeight = 25.sp
            )
            Text(
                text = ficheDB.moyen.get(Session.PRINCIPALE)?.let { format(it) } ?: "",
                modifier = Modifier
                    .padding(start = 0.dp, bottom = 8.dp, top = 8.dp, end = 0.dp)
                    .constrainAs(moyenPrincipaleId, remember(ver2) { ConclusionScreenStartConstraint(ver2) }
                    ),
                color = marine,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Start,
                lineHeight = 25.sp
            )
        }
        // Guidelines changed since the last pass: let the layout re-measure
        if (scope.helpersHashCode != helpersHashCode) {
            // The check runs only after all three texts are constrained, so the compared hash
            // reflects the complete set of helpers.
            onHelpersChanged()
        }
    }
}
