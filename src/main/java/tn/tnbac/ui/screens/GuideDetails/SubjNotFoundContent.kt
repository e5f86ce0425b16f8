/*
 * Renders subjNotFoundItem for a nullable list of Matiere, passing an empty list when that list is
 * null.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import tn.tnbac.bluePrint.fromBook.Matiere

internal class SubjNotFoundContent(
    val subjs: List<Matiere>?,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        subjNotFoundItem(subjs ?: emptyList<Matiere>())
    }
}
