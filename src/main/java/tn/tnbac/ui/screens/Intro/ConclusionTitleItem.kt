/*
 * Draws a full-width 40dp row in a lazy list that shows the birthday line. Tapping it animates the
 * pager to page index 2 through scrollToSecondPageOnClick. The caller provides the interaction
 * source, coroutine scope and pager state, so the scroll runs in the caller's scope. Indication is
 * null, so a tap draws no ripple.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.forUser.Fiche

@Composable
fun LazyItemScope.ConclusionTitleItem(interactionSource :MutableInteractionSource,
                                       scope: CoroutineScope,
                                       pagerState: PagerState,
                                       TitleWidth :Dp,
                                       ficheDB: Fiche
) {
    // ConstraintLayout is needed because ConclusionDates is declared on ConstraintLayoutScope.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable(
                interactionSource = interactionSource, indication = null,
                onClick = scrollToSecondPageOnClick(scope,pagerState)
            )
    ) {
        // The birthday row is placed against the guideline that ConclusionDates creates.
        ConclusionDates(TitleWidth,ficheDB)
    }
}
