package tn.tnbac.ui.views

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Must be assigned before the offset is computed. At density 3, -40dp gives -120px.
 */
private lateinit var density: Density

// Fixed offset of -40dp, independent of the given width
private val ExpandButtonOffset: (Int) -> Int = { anchorWidth ->
    with(density) { -40.dp.roundToPx() }
}
