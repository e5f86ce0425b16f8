/*
 * Makes an element's height fill exactly the gap between the setting's bottom and the parent's
 * bottom, without setting horizontal placement.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal fun settingFillConstraints(setting: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(setting.bottom)
    bottom.linkTo(parent.bottom)
    height = Dimension.fillToConstraints
}
