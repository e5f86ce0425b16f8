/*
 * Draws one item as a full-width, content-height ConstraintLayout by calling the Compose runtime
 * directly. When invoke is not skipped, it opens a replaceable group and keeps a Measurer, a
 * ConstraintLayoutScope and a Boolean state across recompositions. It passes these to
 * rememberConstraintLayoutMeasurePolicy, which returns a measure policy and a function.
 * MultiMeasureLayout then lays out the content from NotesCalcBigItemLambda3ConstraintLayout2,
 * which receives that function along with the code, section, fiche and session held here. Every
 * start call needs its matching end call on the same path, or the composer's group structure
 * breaks.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import kotlin.jvm.internal.Lambda
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Section

/**
 * Holds the four values the layout content reads; the arity of 2 matches the (Composer, Int) call
 * made by the runtime.
 */
internal class NotesCalcBigItemLambda3(
    val code: Code,
    val section: Section,
    val fiche: Fiche,
    val session: Session,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skipped when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            // The trace start runs only while tracing, and it is paired with the traceEventEnd
            // check near the end of this branch.
            if (isTraceInProgress()) {
                traceEventStart(
                    4974050,
                    changed,
                    -1,
                    "tn.tnbac.ui.screens.GuideDetails.notesCalcBigItem.<anonymous>.<anonymous> (ScoreCalcScreen.kt:798)",
                )
            }
            val modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            // This outer group wraps the whole layout and is closed just before the trace ends, so
            // the remembered slots below keep stable positions.
            composer.startReplaceableGroup(-270267587)
            sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            // On the first composition this slot holds Composer.Empty, so a new Measurer is
            // stored; later compositions get back the same instance.
            var rememberedMeasurer = composer.rememberedValue()
            if (rememberedMeasurer === Composer.Empty) {
                rememberedMeasurer = Measurer()
                composer.updateRememberedValue(rememberedMeasurer)
            }
            composer.endReplaceableGroup()
            val measurer = rememberedMeasurer as Measurer
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            // The scope is remembered the same way, so its layout references survive recomposition
            // instead of being rebuilt each time.
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === Composer.Empty) {
                rememberedScope = ConstraintLayoutScope()
                composer.updateRememberedValue(rememberedScope)
            }
            composer.endReplaceableGroup()
            val scope = rememberedScope as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            var rememberedState = composer.rememberedValue()
            if (rememberedState === Composer.Empty) {
                // The flag starts false and is handed to the policy as its remeasure request
                // state.
                rememberedState = mutableStateOf(false)
                composer.updateRememberedValue(rememberedState)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val remeasureRequester = rememberedState as MutableState<Boolean>
            // The returned function is passed into the content lambda, and the policy goes to
            // MultiMeasureLayout.
            val (policy, function) =
                rememberConstraintLayoutMeasurePolicy(257, scope, remeasureRequester, measurer, composer, 4544)
            // The semantics block gets the same measurer as the policy, and the content is wrapped
            // with composableLambda so it can recompose in its own scope.
            MultiMeasureLayout(
                modifier.semantics(properties = NotesCalcBigItemLambda3ConstraintLayout1(measurer)),
                composableLambda(
                    composer,
                    -819894182,
                    true,
                    NotesCalcBigItemLambda3ConstraintLayout2(scope, 6, function, code, section, fiche, session),
                ),
                policy,
                composer,
                48,
                0,
            )
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the output of the previous composition is reused unchanged.
            composer.skipToGroupEnd()
        }
    }
}
