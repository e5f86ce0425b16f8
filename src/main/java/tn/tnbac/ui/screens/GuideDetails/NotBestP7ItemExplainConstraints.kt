/*
 * Places the element 8 dp below explainTitleRef and stretches it across the parent with a 12 dp
 * inset on each side.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class NotBestP7ItemExplainConstraints(
    private val explainTitleRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(explain: ConstrainScope) {
        explain.top.linkTo(
            anchor = explainTitleRef.bottom,
            margin = 8.dp,
        )
        explain.start.linkTo(
            anchor = explain.parent.start,
            margin = 12.dp,
        )
        explain.end.linkTo(
            anchor = explain.parent.end,
            margin = 12.dp,
        )
        // The width is the parent's width minus both margins, so a 360 dp parent gives 336 dp.
        // Dropping this line would leave the element at its content width, centered between the
        // links.
        explain.width = Dimension.fillToConstraints
    }
}
