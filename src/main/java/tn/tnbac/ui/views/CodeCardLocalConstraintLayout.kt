/*
 * Lays out one code card as a full-width ConstraintLayout that grows with its content. Every input
 * is passed unchanged to CodeCardLocalConstraintContent, whose composables become the layout's
 * children.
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

@Suppress("ComposableName", "ModifierParameter")
@Composable
internal fun CodeCardLocalConstraintLayout(
    minHeight: Dp,
    showIndex: Boolean,
    codeCardData: CodeCardData,
    dirty: Int,
    codeItem: Code,
    index: Int,
    archive: Map<Int, CodeCardData>
) {
    // wrapContentHeight lets the card grow, and defaultMinSize only sets a floor. For example,
    // minHeight 80.dp with 120.dp of content gives a 120.dp card, and 40.dp of content gives
    // 80.dp.
    val modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .defaultMinSize(minHeight = minHeight)

    ConstraintLayout(modifier = modifier, content = {
        CodeCardLocalConstraintContent(showIndex, codeCardData, dirty, codeItem, index, archive)
    })
}
