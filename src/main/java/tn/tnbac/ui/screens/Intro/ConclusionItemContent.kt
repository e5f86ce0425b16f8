/*
 * Shows a bordered card that lists every key of the fiche's notesPrincipal map as one row and
 * makes the whole card a tap target. A tap runs ConclusionScrollClick with the caller's coroutine
 * scope and pager state. Each row is drawn by ConclusionConstraintContent inside its own
 * ConstraintLayout, so each row gets its own guideline and refs.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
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
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.ui.theme.marine

@Composable
internal fun LazyItemScope.ConclusionItemContent(
    interactionSource: MutableInteractionSource,
    scope: CoroutineScope,
    pagerState: PagerState,
    ficheDB: Fiche,
) {
    // Because indication is null, a press shows no visual feedback, though the caller's
    // interactionSource still receives the interactions.
    Card(
        modifier = Modifier
            .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = ConclusionScrollClick(scope, pagerState),
            ),
        shape = RoundedCornerShape(15.dp),
        backgroundColor = Color.White,
        border = BorderStroke(1.dp, marine),
        content = {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Column {
                    // Rows follow the map's key iteration order. An empty map leaves only the
                    // card's border and padding.
                    ficheDB.notesPrincipal.keys.forEach { subj ->
                        ConstraintLayout {
                            // A separate ConstraintLayout is needed per subject because
                            // ConclusionConstraintContent creates its refs and guideline in the
                            // scope it runs in.
                            ConclusionConstraintContent(subj, ficheDB)
                        }
                    }
                }
            }
        }
    )
}
