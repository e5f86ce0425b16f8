/*
 * Builds the content of a ConstraintLayout: a white box 140dp tall pinned to the top, and a
 * centred text whose colour is read from a State. Each call resets the shared
 * ConstraintLayoutScope, creates references, and places both children with the constraint blocks
 * from this package. It then compares the scope's helpers hash with the value taken before the
 * reset. When the hash differs it calls onHelpersChanged, so the owner of the measure policy
 * learns that the constraints changed.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.ui.theme.tajawal

class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val colorNopeDelegate: State<Color>
) : (Composer, Int) -> Unit {
    /**
     * The whole body is skipped when the change flags and composer.skipping both allow it.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        if (changedFlags and 0xB == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The hash is read before reset so it can serve as the baseline for the comparison
            // once the children have been declared again.
            val helpersHash = scope.helpersHashCode
            scope.reset()
            val scope = scope
            composer.startReplaceableGroup(973585773)
            if ((changed shr 3 and 0x70 or 8) and 0x5B != 18 || !composer.skipping) {
                val (textRef, bottomRef, topRef) = scope.createRefs()

                with(scope) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(140.dp)
                            .graphicsLayer(block = BoxGraphicsLayerBlock)
                            .background(color = Color.White)
                            .constrainAs(topRef, ConstrainTopToParentTop),
                        composer = composer,
                        changed = 0
                    )
                    // Reading colorNopeDelegate.value inside this content subscribes it to the
                    // State, so a colour change recomposes this text.
                    Text(
                        modifier = Modifier.constrainAs(textRef, ConstrainToParentEdges),
                        text = "\u0644\u0627",
                        color = colorNopeDelegate.value,
                        fontSize = 35.sp,
                        fontFamily = tajawal,
                        fontWeight = FontWeight.ExtraBold,
                        textAlign = TextAlign.Center,
                        composer = composer,
                        changed = 1772550,
                        changed1 = 0
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            composer.endReplaceableGroup()
            // The check runs after the group is closed, so it sees every constraint declared in
            // this pass.
            if (scope.helpersHashCode != helpersHash) {
                onHelpersChanged()
            }
        }
    }
}
