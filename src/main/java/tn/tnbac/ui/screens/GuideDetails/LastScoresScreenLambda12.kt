/*
 * Holds a composable lambda with an empty body that composes nothing.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.runtime.Composable

internal val lastScoresScreenLambda12: @Composable () -> Unit = {
}
