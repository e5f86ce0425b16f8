package tn.tnbac.ui.views

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout

import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.interObjs.CodeCardData

// Implementation of function type
internal class CodeCardLayout(
    private val minHeight: Dp,
    private val showIndex: Boolean,
    private val code: Code,
    private val dirty: Int,
    private val index: Int,
    private val archive: Map<Int, CodeCardData>
): Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The body runs unless the masked p2 equals 2 while the composer is skipping. In that case
        // skipToGroupEnd keeps the previous output instead of recomposing.
        if ((p2 and 0xb) != 2 || !p1.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(2141596697, p2, -1, "tn.tnbac.ui.views.codeCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CodeCard.kt:115)")
            }
            // wrapContentHeight together with defaultMinSize lets the card grow with its text but
            // never shrink below minHeight.
            ConstraintLayout(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = minHeight)
            ) {
                BgBlock(
                    Modifier,
                    dirty = 0
                )
                textContentBlock(
                    Modifier,
                    code = code,
                    showIndex,
                    dirty,
                    index
                )
                nextIconBlock(
                    Modifier,
                    code = code,
                    archive = archive,
                    dirty = 0
                )
            }
            // This must pair with traceEventStart above, so it is guarded by the same check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }

}
