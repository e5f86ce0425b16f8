package tn.tnbac.ui.screens.FacultyDetails

import androidx.constraintlayout.compose.ConstrainScope

// centers the badge horizontally on the parent's bottom edge
val CenterBadgeConstraints : ConstrainScope.() -> Unit = {
    top.linkTo(parent.bottom)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
