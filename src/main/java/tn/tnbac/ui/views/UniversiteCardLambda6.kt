/*
 * Emits a single spacer 6 dp wide from inside a lazy list item, giving a fixed horizontal gap with
 * no content.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object UniversiteCardLambda6 {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.width(6.dp))
    }
}
