/*
 * Adds a 6 dp horizontal gap inside a lazy list item, only when both test and p7 are true on the
 * given Disp.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tn.tnbac.bluePrint.fromBook.Disp

@Composable
fun LazyItemScope.TestSpacer(
    disP: Disp
) {
    if (disP.test && disP.p7) {
        Spacer(modifier = Modifier.width(6.dp))
    }
}
