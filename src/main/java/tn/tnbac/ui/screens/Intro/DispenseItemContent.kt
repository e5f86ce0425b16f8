/*
 * Renders a full-size ConstraintLayout holding a thin bar and a large label, both tinted from one
 * shared color state. Both children read `yupColor.element.value` during composition, so a change
 * to that state recolors them together on recomposition. Each child takes its placement from a
 * separate reusable constraint object.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.jvm.internal.Ref
import tn.tnbac.ui.theme.tajawal

/** The "yes" answer: a colored bar at the bottom and the centered label. */
internal class DispenseItemContent(
    private val yupColor: Ref.ObjectRef<State<Color>>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // createRefs yields one reference per destructured name, and each is bound exactly
            // once through constrainAs below.
            val (barRef, textRef) = createRefs()

            // Only the bottom edge is linked, so the bar sits flush at the bottom while
            // fillMaxWidth gives it the full width.
            Box(
                modifier = Modifier
                    .height(15.dp)
                    .fillMaxWidth()
                    .background(color = yupColor.element.value)
                    .constrainAs(barRef, DispenseItemBottomConstraint),
            )
            // The label links to all four parent edges, so it is centered. The uneven padding (2dp
            // top, 16dp bottom) pushes the text upward, away from the 15dp bar.
            Text(
                text = "نعم",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 16.dp)
                    .constrainAs(textRef, DispenseItemFillConstraint),
                color = yupColor.element.value,
                fontSize = 35.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center,
            )
        }
    }
}
