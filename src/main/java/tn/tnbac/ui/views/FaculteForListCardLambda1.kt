/*
 * Composable with an empty body, so calling it emits no UI.
 */
package tn.tnbac.ui.views

import androidx.compose.runtime.Composable

@Composable
fun FaculteForListCardLambda1() {
}
