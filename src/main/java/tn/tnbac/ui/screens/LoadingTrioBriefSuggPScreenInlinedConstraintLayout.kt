/*
 * Lays out a loading header inside a ConstraintLayout: a full-width card with a height set by the
 * caller is pinned to the parent top, and a 70 dp Lottie animation sits centered just below it,
 * upside down. The card's height comes from dynamicAnim and its corner radius from isFullScreen,
 * so both follow the caller's state.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.LottieComposition
import tn.tnbac.ui.theme.marine

/**
 * Body of a ConstraintLayout: a marine card pinned to the top with a Lottie animation under it;
 * the states are read anew on each call.
 */
@Composable
fun ConstraintLayoutScope.loadingTrioBriefConstraints(
    isFullScreen: MutableState<Boolean>,
    dynamicAnim: Dp,
    progressLoading: () -> Float,
    loadingComposition: () -> LottieComposition?
) {
        val createRefs = createRefs()
        val component1 = createRefs.component1()
        val component2 = createRefs.component2()
        val radius = remember { mutableStateOf(0.dp) }
        // Rewritten on every recomposition, so the remembered value only mirrors isFullScreen:
        // true gives square corners, false gives 15 dp bottom corners.
        radius.value = if (isFullScreen.value) 0.dp else 15.dp
        val modifierCa = run {
            Modifier.fillMaxWidth()
                .height(dynamicAnim)
                .constrainAs(component1) {
                    top.linkTo(parent.top)
                }
        }
        // The top corners stay square because the card touches the parent top, and only the bottom
        // two take the radius.
        val shpe = RoundedCornerShape(0.dp, 0.dp, radius.value, radius.value)
        val brandTnV2 = marine
        Card(
            modifier = modifierCa,
            shape = shpe,
            backgroundColor = brandTnV2,
            content = {}
        )
        val modifierSize = Modifier.size(70.dp)
        val modifierAnchorBc5dc721 = run {
            modifierSize.constrainAs(component2) {
                // Ties the animation to the card's bottom edge, so a taller dynamicAnim pushes it
                // further down.
                top.linkTo(component1.bottom)
                centerHorizontallyTo(parent)
            }
        }
        // progressLoading is handed over as a lambda, so the animation reads the progress itself
        // rather than at this call.
        LottieAnimation(
            loadingComposition(),
            progressLoading,
            modifierAnchorBc5dc721.rotate(180f)
        )
}
