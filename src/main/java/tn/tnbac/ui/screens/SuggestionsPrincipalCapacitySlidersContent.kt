/*
 * Composes the content of a ConstraintLayout: a full-width column, tied to the second created
 * reference by CapacitySlidersConstrainAs, holding a row with a custom checkbox and a label, then
 * an AnimatedVisibility that shows CapacitySlidersSlidersContent while isCapacityChecked is true.
 * The same MutableState feeds both the checkbox and the visibility, and the slider values and
 * min/max refs go straight through to the slider content. Enter and exit offset lambdas are
 * remembered per density. The scope's helper hash is saved before the scope is reset, and a
 * different hash after composing triggers onHelpersChanged. Every start group or node call must be
 * closed by its end call in reverse order.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.internal.Ref
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal

/**
 * The MutableState and Ref fields are object references shared with the caller, so a write through
 * them is seen by anyone else holding the same object.
 */
class SuggestionsPrincipalCapacitySlidersContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val isCapacityChecked: MutableState<Boolean>,
    private val density: Density,
    private val dirty: Int,
    private val userSection: Section,
    private val capacitiesSliderValues: MutableState<Any?>,
    private val minValue: Ref.ObjectRef<Any?>,
    private val maxValue: Ref.ObjectRef<Any?>
) : Function2<Composer, Int, Unit> {
    /**
     * Rebuilds the whole body unless the flags allow skipping and the composer is already
     * skipping, in which case skipToGroupEnd keeps the previous output.
     */
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xB xor 0x2) != 0 || !composer.skipping) {
            // The hash is read before reset so it can be compared once the layout has been
            // rebuilt. Reset comes first so that references and helpers are created fresh in this
            // pass.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            // Derived from the caller's changed bits and used only for the inner skip test just
            // below.
            val scopeFlags = changed shr 0x3 and 0x70 or 0x8
            composer.startReplaceableGroup(-1924601856)
            // Even after the outer test passes, this inner check can still skip the group started
            // just above. The end call after the else branch closes that group on both paths.
            if ((scopeFlags and 0x5B) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Only the second of the created references is attached to a layout, through the
                // column modifier below.
                val references = scope.createRefs()
                references.component1()
                val component2 = references.component2()
                references.component3()
                val modifier0 = Modifier.fillMaxWidth()
                // One 12 dp value serves as the column's horizontal padding and as the label's
                // start padding.
                val f = 12f
                // constrainAs is a ConstraintLayoutScope extension, hence the with(scope). The
                // padding comes before it in the modifier chain.
                val modifier1 = with(scope) {
                    modifier0.padding(start = Dp(f), end = Dp(f)).constrainAs(component2, CapacitySlidersConstrainAs)
                }

                // Column holding the checkbox row and the animated sliders
                composer.startReplaceableGroup(-483455358)
                sourceInformation(composer, "CC(Column)P(2,3,1)77@3913L61,78@3979L133:Column.kt#2w3rfo")
                // The column stacks its children from the top, aligned to the start edge.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                sourceInformation(
                    composer,
                    "C(Layout)P(!1,2)74@2915L7,75@2970L7,76@3029L7,77@3041L460:Layout.kt#80mrfh"
                )
                // Density, layout direction and view configuration are read from composition
                // locals so they can be written onto the new or reused node below.
                sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
                val columnDensity = composer.consume(LocalDensity)
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
                val columnDirection = composer.consume(LocalLayoutDirection)
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
                val columnConfiguration = composer.consume(LocalViewConfiguration)
                sourceInformationMarkerEnd(composer)
                val columnConstructor = ComposeUiNode.Constructor
                val columnMaterializer = materializerOf(modifier1)
                // invalidApplier stops composition before any node work unless the composer's
                // applier is an Applier.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first insertion a fresh layout node is created. On later passes the existing
                // node at this slot is used.
                if (composer.inserting) {
                    composer.createNode(columnConstructor)
                } else {
                    composer.useNode()
                }
                // Node properties are set while reuse is disabled. Reuse is turned back on before
                // the modifier is materialized.
                composer.disableReusing()
                val columnUpdater = Updater<ComposeUiNode>(composer)
                columnUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                columnUpdater.set(columnDensity, ComposeUiNode.SetDensity)
                columnUpdater.set(columnDirection, ComposeUiNode.SetLayoutDirection)
                columnUpdater.set(columnConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                // Applies modifier1, with its padding and constraints, to the column node.
                columnMaterializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                sourceInformationMarkerStart(composer, 276693704, "C79@4027L9:Column.kt#2w3rfo")
                val columnScope: ColumnScope = ColumnScopeInstance
                composer.startReplaceableGroup(1924417782)

                // Row with the capacity checkbox and its label
                val rowModifier = Modifier.fillMaxWidth()
                // The row repeats the column's node setup with its own measure policy: start
                // arrangement, top alignment.
                composer.startReplaceableGroup(693286680)
                sourceInformation(composer, "CC(Row)P(2,1,3)78@3913L58,79@3976L130:Row.kt#2w3rfo")
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                sourceInformation(
                    composer,
                    "C(Layout)P(!1,2)74@2915L7,75@2970L7,76@3029L7,77@3041L460:Layout.kt#80mrfh"
                )
                sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
                val rowDensity = composer.consume(LocalDensity)
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
                val rowDirection = composer.consume(LocalLayoutDirection)
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
                val rowConfiguration = composer.consume(LocalViewConfiguration)
                sourceInformationMarkerEnd(composer)
                val rowConstructor = ComposeUiNode.Constructor
                val rowMaterializer = materializerOf(rowModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                val rowUpdater = Updater<ComposeUiNode>(composer)
                rowUpdater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                rowUpdater.set(rowDensity, ComposeUiNode.SetDensity)
                rowUpdater.set(rowDirection, ComposeUiNode.SetLayoutDirection)
                rowUpdater.set(rowConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                rowMaterializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                sourceInformationMarkerStart(composer, -326682283, "C80@4021L9:Row.kt#2w3rfo")
                val rowScope: RowScope = RowScopeInstance
                composer.startReplaceableGroup(-287867814)
                val marine = Marine
                val marine1 = Marine
                val white = Color.White
                // The checkbox gets the same isCapacityChecked state that decides slider
                // visibility, along with the CapacitySlidersCheckedChange handler.
                CheckboxCustomized(
                    Modifier,
                    0f,
                    marine1,
                    marine,
                    white,
                    CapacitySlidersCheckedChange,
                    isCapacityChecked,
                    composer,
                    dirty shl 15 and 0x380000 or 0x36D86,
                    2
                )
                // The label is a fixed prefix followed by userSection.ar, rebuilt on each pass of
                // this body.
                val label = "\u0637\u0627\u0642\u0629 \u0627\u0644\u0625\u0633\u062a\u064a\u0639\u0627\u0628: " +
                    userSection.ar
                // weight(1f) gives the label all the row width the checkbox leaves, after 12 dp of
                // start padding. weight needs RowScope, hence with(rowScope).
                val textModifier = with(rowScope) { Modifier.padding(start = Dp(f)).weight(1f) }
                // White 20 sp Tajawal text at normal weight, aligned to the start.
                Text(
                    label,
                    textModifier,
                    Color.White,
                    20.sp,
                    null,
                    FontWeight.Normal,
                    Tajawal,
                    0L,
                    null,
                    TextAlign.Start,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    1772928,
                    0,
                    64912
                )
                // Closes the row in reverse order of opening: first the inner groups, then the row
                // node, then the Layout and Row groups.
                composer.endReplaceableGroup()
                sourceInformationMarkerEnd(composer)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // Sliders shown only while the capacity filter is checked
                val visible = isCapacityChecked.value
                // The lambda is remembered and keyed on density. It is rebuilt on the first pass,
                // while the slot still holds Composer.Empty, or when density changes, and reused
                // otherwise.
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                val enterChanged = composer.changed(density)
                var enterOffset = composer.rememberedValue()
                if (enterChanged || enterOffset == Composer.Empty) {
                    enterOffset = CapacitySlidersEnterOffset(density)
                    composer.updateRememberedValue(enterOffset)
                }
                composer.endReplaceableGroup()
                // The cast holds because this slot only ever stores the lambda written just above.
                // The transition slides in by that offset while fading in from 0.3 alpha.
                @Suppress("UNCHECKED_CAST")
                val transition: EnterTransition =
                    slideInVertically(initialOffsetY = enterOffset as (Int) -> Int) + fadeIn(initialAlpha = 0.3f)
                // The exit offset uses the same remember pattern in its own group, so each lambda
                // keeps its own slot.
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                val exitChanged = composer.changed(density)
                var exitOffset = composer.rememberedValue()
                if (exitChanged || exitOffset == Composer.Empty) {
                    exitOffset = CapacitySlidersExitOffset(density)
                    composer.updateRememberedValue(exitOffset)
                }
                composer.endReplaceableGroup()
                // The exit combines sliding out by the remembered offset, shrinking vertically and
                // fading out.
                @Suppress("UNCHECKED_CAST")
                val exit = slideOutVertically(targetOffsetY = exitOffset as (Int) -> Int) +
                    shrinkVertically() +
                    fadeOut()
                // isCapacityChecked.value is read during composition, so a change of that state
                // recomposes this call and animates the sliders in or out. The content lambda
                // forwards the slider values, dirty and the min/max refs.
                columnScope.AnimatedVisibility(
                    visible,
                    null,
                    transition,
                    exit,
                    null,
                    composableLambda(
                        composer,
                        -356775986,
                        true,
                        CapacitySlidersSlidersContent(capacitiesSliderValues, dirty, minValue, maxValue)
                    ),
                    composer,
                    1572870,
                    18
                )
                // Closes the column's inner groups, then its node, then the Layout and Column
                // groups, mirroring the order in which they were opened.
                composer.endReplaceableGroup()
                sourceInformationMarkerEnd(composer)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Ends the group opened before the inner skip test, on both of its branches.
            composer.endReplaceableGroup()
            // A hash that differs from the one saved before reset means the helpers built in this
            // pass changed, so onHelpersChanged is called.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged.invoke()
            }
        } else {
            // The flags allow skipping and the composer is skipping, so the previous content is
            // left as it was.
            composer.skipToGroupEnd()
        }
    }
}
