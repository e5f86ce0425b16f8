package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Builds a constrain block that:
 *  • places the card below citiesRef.bottom
 *  • links start/end horizontally to the parent and fills the width between them
 */
private fun citiesConstraints(
    citiesRef: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {

    top.linkTo(citiesRef.bottom, margin = 16.dp)

    start.linkTo(parent.start, margin = 24.dp)
    end.linkTo(parent.end, margin = 24.dp)
    width = Dimension.fillToConstraints
}
