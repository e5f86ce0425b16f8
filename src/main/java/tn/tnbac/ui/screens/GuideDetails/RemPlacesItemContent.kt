/*
 * Keeps two integers and the loading flag, and passes them to mille5er_RemPlacesItem when a lazy
 * list item invokes this object.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class RemPlacesItemContent(private val cpP: Int, private val cpF: Int, private val archiveLoading : MutableState<Boolean>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        mille5er_RemPlacesItem(cpP,cpF,archiveLoading)
    }
}
