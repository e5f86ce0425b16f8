/*
 * Forwards the Matiere list to subjNotFoundItem, replacing null with an empty list so that item
 * never receives null.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import tn.tnbac.bluePrint.fromBook.Matiere

@Composable
fun LazyItemScope.lastScoresSubjectsContent(subjs: List<Matiere>?) {
    subjNotFoundItem(subjs ?: emptyList())
}
