/*
 * Adds no constraint links; used where a child only needs a layout reference.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.constraintlayout.compose.ConstrainScope

val EmptyConstrainBlock : ConstrainScope.() -> Unit = {}
