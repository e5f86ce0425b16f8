package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.ui.theme.marine

/**
 * Creates a ConclusionCardItem.
 * @param interactionSource The interaction source for handling click interactions.
 * @param scope The coroutine scope to launch actions.
 * @param pagerState The state of the pager to navigate between pages.
 * @param ficheDB The fiche data to display information from.
 * @param subjsControl The list of subjects passed to the card content.
 */
fun ConclusionCardItem(
    interactionSource: MutableInteractionSource,
    scope: CoroutineScope,
    pagerState: PagerState,
    ficheDB: Fiche,
    subjsControl:List<Matiere>,
): @Composable LazyItemScope.() -> Unit {
    // The card is built inside the returned lambda, so it is composed only when the list runs it
    // as an item. The click handler and the content come from fresh ConclusionCardClick and
    // ConclusionCardContent calls on each recomposition.
    val ficheCard: @Composable LazyItemScope.() -> Unit =
        {
            Card(
                modifier = Modifier
                    .padding(24.dp, 8.dp, 24.dp, 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = ConclusionCardClick(scope,pagerState)
                    ),
                shape = RoundedCornerShape(15.dp),
                backgroundColor = Color.White,
                border = BorderStroke(1.dp, marine),
                content = ConclusionCardContent(ficheDB,subjsControl)
            )
        }
    return ficheCard
}
