/*
 * Holds a yearBox reference and, when invoked, links the constrained child's bottom to that box's
 * top, the same single link as ArchiveRemPlItemBottomToYearBox4.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ArchiveRemPlItemBottomToYearBox5(private val yearBox: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
            override operator fun invoke(c: ConstrainScope) {
                with(c) {
                    bottom.linkTo(yearBox.top)
                }
            }
        }
