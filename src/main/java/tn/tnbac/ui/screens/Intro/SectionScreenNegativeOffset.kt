package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Horizontal offset of -400dp in pixels, whatever the given size
internal class SectionScreenNegativeOffset(private val density: Density) : (Int) -> Int {

    /**
     * The width argument is ignored; at density 2 this gives -800 px.
     */
    override fun invoke(width: Int): Int = with(density) { -400.dp.roundToPx() }
}
