/*
 * Holds a composable lambda whose body is empty, so calling it composes nothing.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.runtime.Composable

internal val lastScoresScreenLambda7: @Composable () -> Unit = {
}
