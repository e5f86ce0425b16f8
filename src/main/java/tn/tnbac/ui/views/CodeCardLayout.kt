/*
 * Lays out the head of a code card as a full-width ConstraintLayout that wraps its content but
 * never drops below minHeight. The layout scope and the card's inputs go to CodeCardLayoutContent,
 * which supplies the children.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout

import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.interObjs.CodeCardData

// The head of the code card
@Composable
internal fun CodeCardLayout(
    minHeight: Dp,
    showIndex: Boolean,
    code: Code,
    index: Int,
    archive: Map<Int, CodeCardData>?
) {
            ConstraintLayout(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = minHeight)
            ) {
                // The value returned by CodeCardLayoutContent(...) is called at once with (), so
                // its children are placed inside this ConstraintLayout scope.
                CodeCardLayoutContent(this, showIndex, code, index, archive)()
            }
}
