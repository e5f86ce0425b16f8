/*
 * Gives the element a single constraint, a top 8 dp below notifRef's bottom. No horizontal link or
 * width is set here, so those come from elsewhere or from the element's content.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class NotBestP7ItemNotifConstraints(
    private val notifRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(notif: ConstrainScope) {
        notif.top.linkTo(
            anchor = notifRef.bottom,
            margin = 8.dp,
        )
    }
}
