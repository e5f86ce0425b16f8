/*
 * Holds a composable lambda that renders otherBacScoresItem for Section.ST with a fixed score of
 * 123.45.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tn.tnbac.bluePrint.fromBook.Section

internal val lastScoresScreenLambda3: @Composable () -> Unit = {
    otherBacScoresItem(Section.ST, 123.45, Modifier.Companion)
}
