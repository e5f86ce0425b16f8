/*
 * Hosts the score card's ConstraintLayout. It remembers a Measurer, a ConstraintLayoutScope and a
 * boolean state, gets a measure policy and a helpers callback from
 * rememberConstraintLayoutMeasurePolicy, and lays the children out with MultiMeasureLayout. The
 * children come from LastScoresItemConstraintContent, which receives the same scope and callback
 * plus the score data from this class's constructor.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.sourceInformation

import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import tn.tnbac.bluePrint.fromBook.Section

/**
 * Holds only the card's data. Nothing here reads it; it is forwarded unchanged to
 * LastScoresItemConstraintContent on every pass.
 */
internal class LastScoresItemContent(private val isDataLoaded: MutableState<Boolean>, private val lastScore: Double, private val progressMarineDelegate: LottieAnimationState, private val firstScore: Double, private val userSection: Section, private val compositionMarineDelegate: LottieCompositionResult) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Runs unless the flag test fails and the composer is skipping. When tracing is active, the
     * body is bracketed by start and end trace events.
     */
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    565863300,
                    flags,
                    -1,
                    "tn.tnbac.ui.screens.GuideDetails.firstLastScoresItem.<anonymous>.<anonymous> (LastScoresScreen.kt:557)"
                )
            }
            val modifier = Modifier.fillMaxSize()
            composer.startReplaceableGroup(-270267587)
            sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            var rememberedMeasurer = composer.rememberedValue()
            // Built only when the slot is empty and never keyed, so one Measurer lives as long as
            // this call site stays in composition. The scope and boolean state below follow the
            // same rule.
            if (rememberedMeasurer == Composer.Empty) {
                rememberedMeasurer = Measurer()
                composer.updateRememberedValue(rememberedMeasurer)
            }
            composer.endReplaceableGroup()
            val measurer = rememberedMeasurer as Measurer
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope == Composer.Empty) {
                // This one instance goes both to the measure policy and to the content lambda, so
                // the constraints the content creates are the ones the policy measures.
                rememberedScope = ConstraintLayoutScope()
                composer.updateRememberedValue(rememberedScope)
            }
            composer.endReplaceableGroup()
            val scope = rememberedScope as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            var remeasureRequester = composer.rememberedValue()
            if (remeasureRequester == Composer.Empty) {
                // Starts false and is handed to the measure policy along with the measurer.
                remeasureRequester = mutableStateOf(false)
                composer.updateRememberedValue(remeasureRequester)
            }
            composer.endReplaceableGroup()
            // Returns the policy used for measuring and the callback the content calls when its
            // helpers hash changes.
            val (policy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                257,
                scope,
                remeasureRequester as MutableState<Boolean>,
                measurer,
                composer,
                4544
            )
            // Semantics are built from the measurer. The children come from a tracked composable
            // lambda, and the changed value given to the content is fixed at 6.
            MultiMeasureLayout(
                modifier.semantics(properties = ConstraintLayoutSemantics(measurer)),
                composableLambda(
                    composer,
                    -819894182,
                    true,
                    LastScoresItemConstraintContent(
                        scope,
                        6,
                        onHelpersChanged,
                        isDataLoaded,
                        lastScore,
                        progressMarineDelegate,
                        firstScore,
                        userSection,
                        compositionMarineDelegate
                    )
                ),
                policy,
                composer,
                48,
                0
            )
            composer.endReplaceableGroup()
            // Closes the trace section only when tracing is active, matching the start event
            // above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
