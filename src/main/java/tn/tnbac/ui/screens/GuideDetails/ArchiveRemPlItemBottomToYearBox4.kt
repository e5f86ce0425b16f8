/*
 * Constraint block built around a yearBox reference that links the constrained child's bottom edge
 * to that box's top. This places the child directly above it and sets no other edge.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ArchiveRemPlItemBottomToYearBox4(private val yearBox: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
        override operator fun invoke(c: ConstrainScope) {
            with(c) {
                bottom.linkTo(yearBox.top)
            }
        }
    }
