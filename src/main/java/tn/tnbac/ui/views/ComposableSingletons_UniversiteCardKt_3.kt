/*
 * Provides one shared 6dp-wide spacer for use as lazy list item content.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Its LazyItemScope receiver matches an item block's content type, so the lambda can be passed to
 * item directly.
 */
internal object ComposableSingletons_UniversiteCardKt_3 {
    // Horizontal gap between items of a lazy row
    @JvmField
    val itemSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(6.dp))
    }

}
