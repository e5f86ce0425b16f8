/*
 * Draws the tab selection indicator as a 5dp amber bar over the tab whose index tabIndex holds.
 * Being a composable function of the tab positions, an instance can be passed as an indicator.
 */
package tn.tnbac.ui.screens

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import tn.tnbac.ui.theme.amber

internal class GuideDetailsTabIndicator(
    private val tabIndex: MutableState<Int>
): @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // Reading tabIndex.value here moves the bar when the selection changes. The index must lie
        // within tabPositions, otherwise the lookup throws.
        TabRowDefaults.Indicator(
            Modifier.customTabIndicatorOffset(
                currentTabPosition = tabPositions[tabIndex.value]
            ),
            height = 5.dp, color = amber
        )
    }
}
