/*
 * Adds a 6dp horizontal gap to a lazy list item only when the Disp has both its test and p7 flags
 * set, and emits nothing otherwise.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tn.tnbac.bluePrint.fromBook.Disp

class ShortViewLocalSpacer(private val disP: Disp) {
    @Composable
    operator fun LazyItemScope.invoke() {
        if (disP.test && disP.p7) Spacer(Modifier.width(6.dp))
    }
}
