/*
 * Wraps the code item in a full-width ConstraintLayout that is at least 100dp tall and grows with
 * its content, then hands the layout's scope to SearchItemCodeConstraintContent.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.fromBook.Code

internal class SearchItemCodeContent(
    private val modifier: Modifier,
    private val code: Code,
) {
    @Composable
    operator fun invoke() {
        ConstraintLayout(
            modifier = Modifier
                .defaultMinSize(minHeight = 100.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            // Here this is the ConstraintLayoutScope. The caller's modifier goes to the inner
            // cards, not to this layout, and the trailing () composes the content immediately.
            SearchItemCodeConstraintContent(this, code, modifier)()
        }
    }
}
