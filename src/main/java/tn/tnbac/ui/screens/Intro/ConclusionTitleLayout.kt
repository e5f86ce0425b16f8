package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import androidx.compose.ui.text.font.FontWeight

/**
 * Creates a ConstraintLayout for the conclusion title section.
 * @param scope The ConstraintLayoutScope to use for layout.
 * @param onHelpersChanged Callback to be called when helpers change.
 * @param titleWidth The width of the title section.
 * @param ficheDB The fiche object containing the section to display.
 */
fun ConclusionTitleLayout(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    titleWidth: Dp,
    ficheDB: Fiche
):@Composable () -> Unit {
    val cTitleLayout = @Composable {
        with(scope) {
            // The hash is read before reset() so it can be compared once the refs and guideline
            // have been recreated below.
            val helpersHashCode = scope.helpersHashCode
            // Clears the refs and helpers from the previous composition so they are not duplicated
            // on recomposition.
            reset()
            val (tvSection, sData) = createRefs()
            // A vertical guideline at 50% of the width. The label ends on it and the section name
            // starts on it, so the two meet at the middle.
            val long = createGuidelineFromStart(0.5f)
            Text(
                modifier = Modifier
                    .width(titleWidth)
                    .padding(start = 0.dp, end = 0.dp)
                    .constrainAs(sData) {
                        end.linkTo(long) // Constrain the end of the text to the guideline
                    },
                text = "باكالوريا :",
                color = marine,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.End,
                lineHeight = 32.sp,
            )
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 0.dp)
                    .constrainAs(tvSection) {
                        start.linkTo(long) // Constrain the start of the text to the guideline
                    },
                text = ficheDB.section.ar,
                color = blackCoffee,
                textAlign = TextAlign.Center,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                lineHeight = 32.sp
            )
            // The caller is told only when the set of helpers actually changed, not on every
            // recomposition.
            if (helpersHashCode != scope.helpersHashCode) {
                onHelpersChanged()
            }
        }
    }

    return cTitleLayout
}
