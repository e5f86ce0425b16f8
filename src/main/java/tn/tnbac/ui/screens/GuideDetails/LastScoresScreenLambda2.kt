/*
 * Holds a composable lambda whose body is empty, so it emits nothing.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.runtime.Composable

internal val lastScoresScreenLambda2: @Composable () -> Unit = {
}
