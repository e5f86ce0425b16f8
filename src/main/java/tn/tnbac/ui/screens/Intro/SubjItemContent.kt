/*
 * Draws one subject's note-entry row inside a constraint layout and keeps the shared note state in
 * step with what the user typed. SubjItemContent is a two-argument composable body. It remembers a
 * Measurer, a ConstraintLayoutScope and a remeasure flag in the composer, builds a measure policy
 * from them and hands SubjItemContent_Select7Content to MultiMeasureLayout as the content. On
 * every pass that content derives the acceptance flag from the text, stores an accepted note in
 * notesPrincipal, recomputes moyen and score through calculer, then emits SubjItemField and a
 * zero-height line. The three top-level helpers only read or write MutableState values that both
 * classes share with SubjItemField.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

import kotlin.jvm.internal.Lambda

import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.notesControlFromDB
import tn.tnbac.bluePrint.forUser.notesPrincipalFromDB
import tn.tnbac.bluePrint.fromBook.FormuleFG
import tn.tnbac.bluePrint.fromBook.FormuleMoyen
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.ui.theme.marine

/**
 * Reading value during composition subscribes the calling scope, so a later edit of the text
 * causes this content to run again.
 */
private fun simpleSubjItemText(textFieldValueState: MutableState<TextFieldValue>):TextFieldValue{
    return textFieldValueState.value
}

/**
 * Reads the flag that the content writes on each pass; SubjItemField receives the same state
 * object as isNoteAcceptable.
 */
private fun simpleSubjItemAcceptable(noteAcceptableDelegate: MutableState<Boolean>):Boolean{
    return noteAcceptableDelegate.value
}

/**
 * Called from composition, so the flag is rebuilt from the current text on every pass rather than
 * kept from an earlier one.
 */
private fun setAcceptableState(noteAcceptableDelegate: MutableState<Boolean>, newValue:Boolean){
    noteAcceptableDelegate.value=newValue
}

/**
 * Carries every value the row needs so that invoke(composer, changed) can serve as composable
 * content; all fields after the layout objects are forwarded unchanged to
 * SubjItemContent_Select7Content.
 */
internal class SubjItemContent(
    private val notesPrincipal: MutableState<MutableMap<Matiere, Double>>,
    private val subj: Matiere,
    private val userOption: MutableState<Matiere>,
    private val moyen: MutableState<Double>,
    private val userSection: MutableState<Section>,
    private val sportDispense: MutableState<Boolean>,
    private val userSession: MutableState<Session>,
    private val score: MutableState<Double>,
    private val textDelegate: MutableState<TextFieldValue>,
    private val isNoteAcceptableDelegate: MutableState<Boolean>,
    private val index: Int,
    private val size: Int,
    private val subjU: Matiere,
    private val optionDB: Matiere,
    private val focusManager: FocusManager,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        // The change flags are tested against a mask; only when they match and the composer
        // permits skipping is the whole body skipped.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end tracing are both guarded by the same check, so a section opened here
            // is closed after the layout is emitted.
            if (isTraceInProgress()) {
                traceEventStart(1774931130, i, -1,
                    "tn.tnbac.ui.screens.Intro.simpleSubjItem.<anonymous>.<anonymous> (NotesScreen.kt:790)")
            }
            val modifier = Modifier.fillMaxSize()
            // This group must be closed by the endReplaceableGroup after MultiMeasureLayout;
            // unbalanced groups break the composer's slot bookkeeping.
            composer.startReplaceableGroup(-270267587)
            sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            // On the first pass the slot holds Composer.Empty, so a Measurer is created once and
            // stored; later passes get the same instance back. The three remembered slots are
            // matched by position, so their order must not change.
            var measurerValue = composer.rememberedValue()
            if (measurerValue == Composer.Empty) {
                measurerValue = Measurer()
                composer.updateRememberedValue(measurerValue)
            }
            composer.endReplaceableGroup()
            val measurer = measurerValue as Measurer
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            var scopeValue = composer.rememberedValue()
            if (scopeValue == Composer.Empty) {
                scopeValue = ConstraintLayoutScope()
                composer.updateRememberedValue(scopeValue)
            }
            composer.endReplaceableGroup()
            val scope = scopeValue as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            // The remeasure flag starts false and is shared with the measure policy built just
            // below.
            var remeasureRequester = composer.rememberedValue()
            if (remeasureRequester == Composer.Empty) {
                remeasureRequester = mutableStateOf(false)
                composer.updateRememberedValue(remeasureRequester)
            }
            composer.endReplaceableGroup()
            // Returns the measure policy and a callback; the callback is handed to the content,
            // which calls it when the scope's helpers change.
            val (policy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(257,
                scope, remeasureRequester as MutableState<Boolean>, measurer, composer, 4544)
            // The same measurer instance drives measuring through policy and is also attached to
            // the semantics as designInfoProvider.
            MultiMeasureLayout(
                modifier.semantics { designInfoProvider = measurer },
                composableLambda(composer, -819894182, true,
                    SubjItemContent_Select7Content(scope, 6, onHelpersChanged, notesPrincipal, subj, userOption,
                        moyen, userSection, sportDispense, userSession, score, textDelegate,
                        isNoteAcceptableDelegate, index, size, subjU, optionDB, focusManager)),
                policy, composer, 48, 0)
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

/**
 * Layout content that runs on each composition. It resets the scope, creates fresh refs, updates
 * the shared note state and emits the row. changed arrives as 6 from SubjItemContent.
 */
internal class SubjItemContent_Select7Content(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val notesPrincipal: MutableState<MutableMap<Matiere, Double>>,
    private val subj: Matiere,
    private val userOption: MutableState<Matiere>,
    private val moyen: MutableState<Double>,
    private val userSection: MutableState<Section>,
    private val sportDispense: MutableState<Boolean>,
    private val userSession: MutableState<Session>,
    private val score: MutableState<Double>,
    private val textDelegate: MutableState<TextFieldValue>,
    private val isNoteAcceptableDelegate: MutableState<Boolean>,
    private val index: Int,
    private val size: Int,
    private val subjU: Matiere,
    private val optionDB: Matiere,
    private val focusManager: FocusManager,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb).xor(2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Captured before reset so that a difference after composing can be detected below.
            val helpersHashCode = scope.helpersHashCode
            // Clears earlier refs so that createRefs starts over on every pass.
            scope.reset()
            // With changed = 6: 6 shr 3 is 0, 0 and 0x70 is 0, or 8 gives 8. Then 8 and 0x5b is 8,
            // not 18, so the inner skip branch is not taken for that input.
            val i1 = (changed shr 3 and 0x70) or 8
            composer.startReplaceableGroup(423844677)
            if ((i1 and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val refs = scope.createRefs()
                // Only this ref is given constraints, through the Box below.
                val subjItemRef = refs.component1()
                refs.component2()
                // a note is accepted when it lies in 0..20; unparsable text counts as 0
                setAcceptableState(isNoteAcceptableDelegate,(simpleSubjItemText(textDelegate).text.toDoubleOrNull() ?: 0.0) in 0.0..20.0)
                // Examples: "15.5" is in range and is stored as 15.5; "25" clears the flag and
                // leaves the map's entry for subj as it was; "abc" parses to 0.0, is accepted and
                // stores 0.0.
                if (simpleSubjItemAcceptable(isNoteAcceptableDelegate))
                {
                    // Writes into the map held by the state rather than assigning a new map to
                    // notesPrincipal.
                    notesPrincipal.value[subj] = simpleSubjItemText(textDelegate).text.toDoubleOrNull() ?: 0.0
                    // For the option slot, the same note is also stored under the user's chosen
                    // option, so the map holds two entries with one value.
                    if(subj==Matiere.Opt_Option){
                        notesPrincipal.value[userOption.value]= simpleSubjItemText(textDelegate).text.toDoubleOrNull() ?: 0.0
                    }
                }
                // moyen and score are recomputed on every pass, whether or not the note was
                // accepted. They use the DB note lists together with sport exemption, session,
                // option and section; FormuleMoyen and FormuleFG select which formula calculer
                // applies.
                moyen.value = calculer(FormuleMoyen(userSection.value),notesPrincipalFromDB(),notesControlFromDB(), sportDispense.value ,userSession.value,userOption.value,userSection.value )
                score.value = calculer(FormuleFG(userSection.value) ,notesPrincipal = notesPrincipalFromDB(), notesControl = notesControlFromDB(),sportDispense=sportDispense.value , userSession = userSession.value, userOption = userOption.value, section = userSection.value)
                // Built as a composable lambda and then invoked directly with this composer and 0
                // as its change flags.
                val rowContent: @Composable () -> Unit = {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // Forced to left-to-right layout; it receives the same text and acceptance
                    // states that this content reads and writes above.
                    SubjItemField(
                        index = index,
                        size = size,
                        isNoteAcceptable = isNoteAcceptableDelegate,
                        textFieldValueState = textDelegate,
                        userSubject = subjU,
                        linkedSubject = optionDB,
                        focusManager = focusManager,
                    )
                }
                // zero-height line placed by the subject item's constraints
                Box(
                    modifier = with(scope) {
                        // constrainAs comes last and is called inside with(scope), because it is
                        // an extension on ConstraintLayoutScope.
                        Modifier.fillMaxWidth().height(0.dp).background(marine)
                            .constrainAs(ref = subjItemRef, constrainBlock = SubjItemBounds)
                    })
                }
                (rowContent as Function2<Composer, Int, Unit>).invoke(composer, 0)
            }
            // Closes the group opened before the refs were created.
            composer.endReplaceableGroup()
            if (scope.helpersHashCode != helpersHashCode) {
                // Runs only when composing changed the scope's helpers, so the measure policy's
                // callback fires only on an actual change.
                onHelpersChanged()
            }
        }
    }
}
