/*
 * Draws one specialty as an Arabic label with its French label stacked below, plus a background
 * box, all inside a constraint layout scope supplied by the caller. The scope is reset and given
 * three fresh references on every pass. The Arabic label is the anchor: the French label and the
 * box take their horizontal edges and top from it. The helpers hash is compared before and after
 * the rebuild, and the caller is notified only when it differs.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import tn.tnbac.bluePrint.fromBook.Specialites
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.varelaRound
import tn.tnbac.ui.theme.whiteBG

@Composable
internal fun SpecArFrItemContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    spec: Specialites
) {
    // Rebuild the constraints and notify when the helpers changed
    val helpersHashCode = scope.helpersHashCode
    // The hash is read before reset, so the check at the end compares this pass against the
    // previous one rather than against the reset state.
    scope.reset()
    with(scope) {
        val (ar, fr, divider) = createRefs()
        Box(
            Modifier
                .fillMaxWidth()
                .constrainAs(divider) {
                    // The box spans the Arabic label's width and starts at its bottom, the same
                    // anchor the French label uses, so the two share a top edge. With no bottom
                    // link, its height comes from the box itself.
                    centerHorizontallyTo(parent)
                    start.linkTo(ar.start)
                    end.linkTo(ar.end)
                    top.linkTo(ar.bottom)
                    width = Dimension.fillToConstraints
                }
                .background(whiteBG)
        )
        Text(
            text = spec.ar.repeat(1),
            color = blackCoffee,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)
                .constrainAs(ar) {
                    // The Arabic label is pinned to the parent's top and stretched between the
                    // parent's edges. Its bounds set the width of the other two elements.
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
        Text(
            text = spec.fr.repeat(1),
            color = blackCoffee,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = varelaRound,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)
                .constrainAs(fr) {
                    width = Dimension.fillToConstraints
                    top.linkTo(ar.bottom)
                    start.linkTo(ar.start)
                    end.linkTo(ar.end)
                }
        )
        // The callback fires only when this pass changed the hash. An unchanged layout triggers no
        // callback.
        if (scope.helpersHashCode != helpersHashCode)
            onHelpersChanged()
    }
}
