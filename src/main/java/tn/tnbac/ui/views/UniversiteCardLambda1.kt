/*
 * Adds a fixed 12dp horizontal gap; because it extends LazyItemScope, it can only be called from a
 * lazy list item.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.UniversiteCardLambda1() {
    // Only the width is set, so in a Row this acts as a horizontal gap.
    Spacer(Modifier.width(12.dp))
}
