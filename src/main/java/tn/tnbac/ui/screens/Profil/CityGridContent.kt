/*
 * Fills a lazy grid with one item per Governorat constant, in declaration order. Every item is a
 * CityGridItem that receives the same interaction source, coroutine scope and two states, so all
 * chips read and write shared selection state. invoke must be given the LazyGridScope from a
 * grid's content lambda, as CityDialogLayout does.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

import tn.tnbac.bluePrint.fromBook.Governorat

class CityGridContent(
    private val interactionSource: MutableInteractionSource,
    private val scope: CoroutineScope,
    private val isCityClicked: MutableState<Boolean>,
    private val cityDialogState: MutableState<Boolean>

) {
    operator fun invoke(lazyGridScope: LazyGridScope) {
        val provider=Governorat.values()
        for(index in provider.indices){
            // No key is given, so each item's identity is its position. Because values() always
            // returns the constants in declaration order, those positions stay stable between
            // recompositions.
            lazyGridScope.item{
                CityGridItem(
                    interactionSource = interactionSource,
                    scope = scope,
                    isCityClicked = isCityClicked,
                    city = provider[index],
                    cityDialogState = cityDialogState
                )(this)
            }
        }
    }



}
