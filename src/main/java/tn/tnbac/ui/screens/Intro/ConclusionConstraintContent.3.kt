/*
 * Lays out one summary row inside a ConstraintLayoutScope that the caller supplies: a title with a
 * fixed width and end alignment sits left of the centre guideline, and a value text starts at that
 * guideline. The class keeps no state of its own. Content must run inside the ConstraintLayout
 * content lambda whose scope was passed in, because the refs and the guideline are created on that
 * scope.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

internal class ConclusionConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val titleWidth: Float,
    private val ficheDB: Fiche
) {
    @Composable
    fun Content() {
        scope.run {
            // Two references, one for each Text, and each Text binds its own through constrainAs.
            val (value, title) = createRefs()
            // Vertical guideline at the middle: title on its left, value on its right.
            val horizontalHalfLine = createGuidelineFromStart(.5f)


            // titleWidth is read as dp, so a label longer than that width wraps inside it instead
            // of crossing the guideline its end is linked to.
            Text(
                modifier = Modifier.width(titleWidth.dp).padding(start = 0.dp, end = 0.dp)
                    .constrainAs(title) { end.linkTo(horizontalHalfLine) }, text = "إعفاء الرياضة :",
                color = marine,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.End,
                lineHeight = 32.sp
            )

            
            // Only the start is linked, so the value extends rightward from the guideline, offset
            // by 16 dp of padding.
            Text(
                modifier = Modifier.padding(start = 16.dp, end = 0.dp)
                    .constrainAs(value) { start.linkTo(horizontalHalfLine) }, 
                text = if(ficheDB.dispense) "نعم" else "لا",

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
