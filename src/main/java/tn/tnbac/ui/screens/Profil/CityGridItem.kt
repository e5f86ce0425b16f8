/*
 * Renders one city as a fixed 75 dp clickable card with a 10 dp corner radius, and its inside is
 * drawn by CityChipColorContent. A click builds a CityClickAction from the coroutine scope, the
 * city and both shared states. The same isCityClicked object is given to every chip, so any change
 * to it recolours the whole grid together. animateItem is called with null fade specs, so the item
 * gets no fade-in or fade-out.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.ui.theme.marine

/**
 * Every field is handed on unchanged to CityClickAction or CityChipColorContent.
 */
class CityGridItem(
    private val interactionSource: MutableInteractionSource,
    private val scope: CoroutineScope,
    private val isCityClicked: MutableState<Boolean>,
    private val city: Governorat,
    private val cityDialogState: MutableState<Boolean>,

) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope) {
        // The interaction source is shared with every other card, and indication is null, so no
        // ripple shows. The click goes to CityClickAction with the same shared states.
        Card(
            modifier =
            itemScope.run {
                // animateItem needs the LazyGridItemScope receiver, hence the run block.
                Modifier
                    .size(75.dp)
                    .animateItem(fadeInSpec = null, fadeOutSpec = null)
            }
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = CityClickAction(
                        scope = scope,
                        isCityClicked = isCityClicked,
                        city = city,
                        cityDialogState = cityDialogState
                    )

                ),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = marine

        ) {
            // The chip content fills the whole card, so its animated colour is what shows. The
            // card's marine background matches the chip colour when no city has been clicked.
            CityChipColorContent(city = city, isCityClicked = isCityClicked)()
        }

    }

}
