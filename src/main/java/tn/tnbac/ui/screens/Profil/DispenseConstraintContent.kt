package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import tn.tnbac.ui.theme.tajawal

internal class DispenseConstraintContent(private val colorControl: State<Color>) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // The measurer, scope and remeasure flag are remembered so the solver state lasts across
        // recompositions instead of being rebuilt each time.
        val measurer = remember {
            Measurer()
        }
        val scope = remember {
            ConstraintLayoutScope()
        }
        // The measure policy reads this flag; a change to it asks for a fresh measure pass.
        val remeasureRequesterState = remember {
            mutableStateOf(false)
        }
        // 257 is the constraint solver optimization level
        val (performLayout, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
            257,
            scope,
            remeasureRequesterState,
            measurer
        )
        // The content resets the scope and creates new refs on every composition. The helpers hash
        // is read before the reset so it can be compared afterwards.
        MultiMeasureLayout(
            modifier = Modifier
                .fillMaxSize()
                .semantics(properties = DispenseDesignInfoSemantics(measurer)),
            content = {
                val contentChanged = scope.helpersHashCode
                scope.reset()
                val (text2, box, view) = scope.createRefs()

                Box(
                    modifier = with(scope) {
                        // The box is emitted before the text, so the text is drawn over it. The
                        // fixed 140 dp height sets the band.
                        Modifier
                            .fillMaxWidth()
                            .height(140.dp)
                            .graphicsLayer(DispenseBoxGraphicsLayer)
                            .background(Color.White)
                            .constrainAs(
                                ref = view,
                                constrainBlock = DispenseBoxConstraints
                            )
                    }
                )
                Text(
                    color = colorControl.value,
                    modifier = with(scope) {
                        // The text has no size constraint of its own; it wraps its content and
                        // centres across the parent's width.
                        Modifier.constrainAs(
                            ref = text2,
                            constrainBlock = DispenseTextConstraints
                        )
                    },
                    text = "نعم",
                    fontSize = 35.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )

                // Helpers added or removed during this pass require a new measure
                if (contentChanged != scope.helpersHashCode) {
                    onHelpersChanged()
                }
            },
            measurePolicy = performLayout
        )
    }
}
