/*
 * Holds a composable lambda whose empty body emits no UI.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.runtime.Composable

internal val lastScoresScreenLambda10: @Composable () -> Unit = {
}
