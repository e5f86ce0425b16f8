/*
 * Shows one full-width, 40dp-tall tappable row: a bold label on the left half and the Arabic
 * governorate name from ficheDB on the right half, both meeting at the row's midpoint. Tapping the
 * row runs ScrollToThirdPage, which starts an animated pager scroll in the caller's coroutine
 * scope. The caller supplies the interaction source, scope and pager state.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

@Composable
internal fun LazyItemScope.ConclusionScreenClickableItem(
    interactionSource: MutableInteractionSource,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    titleWidth: Float,
    ficheDB: Fiche
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = ScrollToThirdPage(coroutineScope, pagerState)
            )
    ) {
        val (name, title) = createRefs()
        // The label ends and the value starts at the horizontal middle
        val guideLine = createGuidelineFromStart(0.5f)
        // The label width comes from the caller's titleWidth, read as dp. Rows given the same
        // value get labels of equal width.
        Text(
            text = "الولاية :",
            modifier = Modifier
                .width(
                    titleWidth.dp
                )
                .padding(
                    start = 0.dp,
                    end = 0.dp,
                )
                .constrainAs(title) {
                    // Only the end edge is constrained. With TextAlign.End, the label's text ends
                    // flush against the midpoint.
                    end.linkTo(guideLine)
                },
            color = marine,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.End,
            lineHeight = 32.sp
        )
        // No width is set here, so the value sizes to its content. The 16dp start padding keeps a
        // gap from the midpoint.
        Text(
            text = ficheDB.governorat.ar,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 0.dp,
                )
                .constrainAs(name) {
                    start.linkTo(guideLine)
                },
            color = blackCoffee,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center,
            lineHeight = 32.sp,
        )
    }
}
