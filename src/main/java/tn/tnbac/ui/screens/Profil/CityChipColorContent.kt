/*
 * Paints one city chip and writes the city's enum name on it in white. While isCityClicked is
 * false every chip is marine. Once it is true, only the chip whose city equals
 * ficheFromPaper().governorat stays marine, and all other chips fade to light grey.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.ui.theme.marine

/**
 * Draws one city chip's animated fill inside a constraint layout.
 */
class CityChipColorContent(
    private val isCityClicked: MutableState<Boolean>,
    private val city:Governorat
) {

    @Composable
    operator fun invoke() {
        // The colour change waits 40 ms and then takes 50 ms. The condition is read again on each
        // recomposition, so flipping isCityClicked recolours every chip that shares that state.
        val backgroundCardColor = animateColorAsState(
            targetValue = if (isCityClicked.value) if (ficheFromPaper().governorat == city ) marine else Color.LightGray else marine,
            tween(50,40, LinearOutSlowInEasing)
        )
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundCardColor.value),
                contentAlignment = Alignment.Center
            ) {
                // The text shows the Governorat constant's name as declared in the enum, not a
                // localised label.
                Text(text = city.name, color = Color.White)
            }
        }

    }
}
