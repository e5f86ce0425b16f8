/*
 * Draws one 40dp-high row with a bold fixed label and the formatted FG value of a Fiche, on either
 * side of a vertical guideline at half the row's width. The label is right-aligned within the
 * caller's titleWidth and ends at the guideline. The value starts there after 16dp of padding, so
 * the two meet mid-row.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

@Composable
internal fun ConclusionItem(titleWidth: Dp, ficheDB: Fiche) {
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .height(40.dp)
    ) {
        val (refMoyenne, refMoyenneTitle) = createRefs()
        // Guideline at 50% of the row width; both texts anchor to it, so neither one's position
        // depends on the other's size.
        val midline = createGuidelineFromStart(.5f)
        Text(
            text = "\u0627\u0644\u0635\u064a\u063a\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629 :",
            modifier = Modifier
                .width(titleWidth)
                .padding(start = 0.dp, end = 0.dp)
                .constrainAs(refMoyenneTitle) {
                    end.linkTo(midline)
                },
            color = marine,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.End,
            lineHeight = 32.sp
        )
        // Shows the PRINCIPALE entry when the fiche's session is PRINCIPALE and the CONTROLE entry
        // for any other session; a missing map entry yields empty text instead of an error.
        Text(
            text =
            if (ficheDB.session == Session.PRINCIPALE) ficheDB.FG[Session.PRINCIPALE]?.format() ?: ""
            else ficheDB.FG[Session.CONTROLE]?.format() ?: "",
            modifier = Modifier
                .padding(start = 16.dp, end = 0.dp)
                .constrainAs(refMoyenne) {
                    start.linkTo(midline)
                },
            color = blackCoffee,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center,
            lineHeight = 32.sp
        )
    }

}
