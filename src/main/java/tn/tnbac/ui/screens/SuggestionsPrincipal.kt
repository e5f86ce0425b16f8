/*
 * Holds one composable lambda for lazy list items. It draws an empty column 100 dp tall and full
 * width. The 6 dp padding comes before the 40% opaque grey background and the click handler, so
 * both sit inset from the item's edges.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Being an object, it is created once, so every item that uses lambda_1 shares the same lambda
 * instance.
 */
internal object `ComposableSingletons$SuggestionsPrincipalKt` {
    // Placeholder list item: a grey, clickable box
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
                Column(
                    modifier = Modifier
                        .height(100.dp)
                        .fillMaxWidth()
                        .padding(6.dp)
                        .background(color = Color.Gray.copy(alpha = 0.4f))
                        .clickable { },
                ) { }
            }
}
