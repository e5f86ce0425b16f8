/*
 * Composes the remove dialog's body as a full-size ConstraintLayout. It remembers three objects
 * across recompositions: a Measurer, a ConstraintLayoutScope and a Boolean state. These are handed
 * to rememberConstraintLayoutMeasurePolicy, which returns a measure policy and a callback.
 * MultiMeasureLayout measures with that policy, and ConstraintLayoutContent fills the scope and
 * calls the callback when the scope's helpers change. The same Measurer is also exposed through
 * DesignInfoSemantics.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

internal class RemoveDialogBody(private val colorNopeDelegate: State<Color>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the change flags and composer.skipping allow the group to be
        // skipped, in which case the else branch jumps to the group's end.
        if ((changed and 0xB != 2 || !composer.skipping)) {
            // Tracing is paired: traceEventEnd at the bottom runs under the same isTraceInProgress
            // check.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1044845726,
                    changed,
                    -1,
                    "tn.tnbac.ui.screens.Profil.removeDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotesInfosScreen.kt:911)"
                )
            }

            val colorNopeDelegate = colorNopeDelegate
            composer.startReplaceableGroup(-270267587)
            sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            // Each remember group reads its slot first and creates the object only when the slot
            // holds Composer.Empty, so the Measurer is built on first composition and reused
            // afterwards.
            var current: Any? = composer.rememberedValue()
            var remembered: Any? = if (current === Composer.Companion.Empty) {
                val created = Measurer()
                composer.updateRememberedValue(created)
                created
            } else {
                current
            }
            composer.endReplaceableGroup()
            val measurer = remembered as Measurer
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            current = composer.rememberedValue()
            remembered = if (current === Composer.Companion.Empty) {
                // The same scope instance has to persist, because ConstraintLayoutContent resets
                // and refills it on every pass and compares its helpers hash across passes.
                val created = ConstraintLayoutScope()
                composer.updateRememberedValue(created)
                created
            } else {
                current
            }
            composer.endReplaceableGroup()
            val scope = remembered as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            current = composer.rememberedValue()
            remembered = if (current === Composer.Companion.Empty) {
                // This Boolean state starts as false and reaches the measure policy alongside the
                // scope and measurer.
                val created = mutableStateOf(false)
                composer.updateRememberedValue(created)
                created
            } else {
                current
            }
            composer.endReplaceableGroup()
            val rememberedState = remembered as MutableState<Boolean>
            val result =
                rememberConstraintLayoutMeasurePolicy(
                    257,
                    scope,
                    rememberedState,
                    measurer,
                    composer,
                    4544
                )
            // result.component1() is used as the measure policy, and result.component2() is passed
            // to the content as its onHelpersChanged callback.
            MultiMeasureLayout(
                Modifier.fillMaxSize().semantics(properties = DesignInfoSemantics(measurer)),
                composableLambda(
                    composer,
                    -819894182,
                    true,
                    ConstraintLayoutContent(scope, 6, result.component2(), colorNopeDelegate)
                ),
                result.component1(), composer, 48, 0)


            // Closes the outer replaceable group opened before the remember calls; every start
            // must stay matched by an end for the composer's groups to remain balanced.
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
