/*
 * Adds one row to a lazy list with a bold label on one side of the row's midpoint and the fiche's
 * average on the other. Both texts attach to a vertical guideline at half the width. The label's
 * end touches the guideline and the value's start begins there, so the pair meets in the centre
 * whatever the row width. Any session other than PRINCIPALE reads the CONTROLE entry of moyen.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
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

fun LazyListScope.conclusionAverageItem(
    titleWidth: Dp,
    ficheDB: Fiche,
) {
    // One plain item with no key, so it scrolls with the list and is tracked by its position.
    item {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
        ) {
            val (averageRef, titleRef) = createRefs()

            // A fraction of 0.50 puts the guideline at the middle; in a 360dp row it sits at
            // 180dp, and start and end follow the layout direction.
            val titleStart = createGuidelineFromStart(0.50f)

            Text(
                modifier = Modifier
                    .width(titleWidth)
                    .padding(start = 0.dp, end = 0.dp)
                    .constrainAs(titleRef) {
                        // No vertical link is set, so the label sits at the top of the 40dp row.
                        end.linkTo(titleStart)
                    },
                text = "المعدل :",
                color = marine,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.End,
                lineHeight = 32.sp
            )

            // Average of the fiche's current session, empty when not available
            val average =
                if (ficheDB.session == Session.PRINCIPALE) ficheDB.moyen[Session.PRINCIPALE]?.format()
                    ?: ""
                else ficheDB.moyen[Session.CONTROLE]?.format() ?: ""
            // With 16dp of start padding the value begins 16dp past the guideline, at 196dp in a
            // 360dp row.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 0.dp)
                    .constrainAs(averageRef) {
                        start.linkTo(titleStart)
                    },
                text = average,
                color = blackCoffee,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center,
                lineHeight = 32.sp
            )

        }

    }
}
