/*
 * Hosts the dispense question in a ConstraintLayout that fills all available space. It passes the
 * interaction source, both colour refs, the scope and the three answer states through unchanged.
 * This lets the content place its refs and write the chosen answer back into state the caller
 * owns.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun DispenseItemLayout(
    interactionSource: MutableInteractionSource,
    yupColor: Ref.ObjectRef<State<Color>>,
    nopeColor: Ref.ObjectRef<State<Color>>,
    scope: CoroutineScope,
    sportDispense: MutableState<Boolean>,
    isDispenseClicked: Ref.ObjectRef<MutableState<Boolean>>,
    isDispenseChoosed: MutableState<Boolean>
) {
    // Filling the whole space gives the content's parent-top and parent-bottom constraints the
    // full area to span.
    val modifier = Modifier.fillMaxSize()
    // The question and both answer cards are placed relative to each other
    ConstraintLayout(modifier = modifier) {
        DispenseItemConstraintLayoutContent(interactionSource, yupColor, nopeColor, scope, sportDispense, isDispenseClicked, isDispenseChoosed)
    }
}
