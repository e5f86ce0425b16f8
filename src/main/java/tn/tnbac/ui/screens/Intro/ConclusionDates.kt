/*
 * Lays out one row inside a caller's ConstraintLayout: a fixed Arabic label whose end edge meets a
 * vertical guideline at half the width, and the fiche's birthday (passed through arabize) starting
 * at that guideline. It is an extension on ConstraintLayoutScope, so it can only be called from
 * within a ConstraintLayout body, which supplies the references and the guideline.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.material.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.tools.arabize
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

@Composable
fun ConstraintLayoutScope.ConclusionDates(TitleWidth :Dp,fiche: Fiche) {
    // Destructuring maps the first reference to the value text and the second to the label.
    val (creationDateValue, creationDate ) = createRefs()
    // The guideline sits at half the width, measured from the start edge; on a 400dp row it falls
    // at 200dp.
    val guideline = createGuidelineFromStart(fraction = 0.5f)

    Text(
        text = "تاريخ الميلاد :",
        modifier = Modifier
            .width(TitleWidth)
            .padding(start = 0.dp, end = 0.dp)
            .constrainAs(creationDate) {
                // Only the end edge is linked. With the fixed TitleWidth and TextAlign.End, the
                // label text ends right at the guideline.
                end.linkTo(guideline)
            },
        color = marine,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal,
        textAlign = TextAlign.End,
        lineHeight = 32.sp
    )
    Text(
        text = arabize(fiche.birthday),
        modifier = Modifier
            .padding(start = 16.dp, end = 0.dp)
            .constrainAs(creationDateValue) {
                // The value begins at the guideline, and its 16dp start padding leaves a gap after
                // the label.
                start.linkTo(guideline)
            },
        color = blackCoffee,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal,
        textAlign = TextAlign.Center,
        lineHeight = 32.sp
    )
}
