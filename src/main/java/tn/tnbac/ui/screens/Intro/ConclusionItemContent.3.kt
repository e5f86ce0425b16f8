/*
 * Builds one clickable lazy-list row, 40 dp high, whose tap scrolls a pager and whose content
 * comes from ConclusionConstraintContent. Content is an extension on LazyItemScope, so it can only
 * be called inside a lazy list item. The ConstraintLayout lambda's own scope is handed on so the
 * title and value can be constrained there.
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
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.forUser.Fiche

internal class ConclusionItemContent(
    private val interactionSource: MutableInteractionSource,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val titleWidth: Float,
    private val ficheDB: Fiche
) {
    @Composable
    fun LazyItemScope.Content() {
        ConstraintLayout(
            modifier =
                Modifier.fillMaxWidth().height(40.dp).clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = ConclusionScrollToPage(scope, pagerState)
                )
        ) {
            // this is the ConstraintLayoutScope, and titleWidth and ficheDB are passed through
            // unchanged.
            ConclusionConstraintContent(this, titleWidth, ficheDB).Content()
        }
    }
}
