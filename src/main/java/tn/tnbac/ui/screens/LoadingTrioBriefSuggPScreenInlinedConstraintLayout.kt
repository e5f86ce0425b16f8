package tn.tnbac.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlin.jvm.internal.Ref
import tn.tnbac.ui.theme.marine

/**
 * Body of a ConstraintLayout: a marine card pinned to the top with a Lottie animation under it;
 * the Ref holders are read anew on each call.
 */
class LoadingTrioBriefSuggPScreenInlinedConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isFullScreen: Ref.ObjectRef<MutableState<Boolean>>,
    private val height: Ref.ObjectRef<State<Dp>>,
    private val progress: LottieAnimationState,
    private val compositionResult: LottieCompositionResult
) {
    @Composable
    operator fun invoke() {
        // Remember the helper hash so a change in helpers during layout triggers a remeasure.
        val helpersHashCode = this.scope.helpersHashCode
        // Clears refs and constraints from the previous pass so createRefs hands out fresh
        // references on every recomposition.
        this.scope.reset()
        val createRefs = this.scope.createRefs()
        val component1 = createRefs.component1()
        val component2 = createRefs.component2()
        val radius = remember { mutableStateOf(0.dp) }
        // Full-screen mode squares the corners so the card meets the edges; otherwise they curve
        // by 15dp.
        radius.value = if (this.isFullScreen.element.value) 0.dp else 15.dp
        val modifierCa = with(this.scope) {
            Modifier.fillMaxWidth()
                .height(this@LoadingTrioBriefSuggPScreenInlinedConstraintLayout.height.element.value)
                .constrainAs(component1) {
                    top.linkTo(parent.top)
                }
        }
        // Only the bottom corners take the radius; the top stays square against the parent's top.
        val shpe = RoundedCornerShape(0.dp, 0.dp, radius.value, radius.value)
        val brandTnV2 = marine
        Card(
            modifier = modifierCa,
            shape = shpe,
            backgroundColor = brandTnV2,
            content = {}
        )
        val modifierSize = Modifier.size(70.dp)
        val modifierAnchorBc5dc721 = with(this.scope) {
            modifierSize.constrainAs(component2) {
                // The 70dp animation sits just below the card, centered, and is drawn turned 180
                // degrees.
                top.linkTo(component1.bottom)
                centerHorizontallyTo(parent)
            }
        }
        LottieAnimation(
            this.compositionResult.value,
            { this.progress.progress },
            modifierAnchorBc5dc721.rotate(180f)
        )
        // A changed hash means helpers were added while building the constraints above; the
        // callback lets the layout remeasure.
        if (this.scope.helpersHashCode != helpersHashCode) {
            this.onHelpersChanged()
        }
    }
}
