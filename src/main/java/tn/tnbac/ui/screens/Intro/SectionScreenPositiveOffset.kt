package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Horizontal offset of 400dp in pixels, whatever the given size
internal class SectionScreenPositiveOffset(private val density: Density) : (Int) -> Int {

    /**
     * The width argument is ignored; at density 3 this gives 1200 px.
     */
    override fun invoke(width: Int): Int = with(density) { 400.dp.roundToPx() }
}
