/*
 * Places one 6 dp wide spacer inside a lazy list item scope, so neighbouring content in that item
 * gets a fixed horizontal gap.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object UniversiteCardLambda7 {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.width(6.dp))
    }
}
