/*
 * Builds the body of a ConstraintLayout that summarises a user's Fiche as four blocks: a rounded
 * header card, a column with one row per subject of the fiche's section, and two fixed-height rows
 * after it. It emits its Compose groups and layout nodes by hand through the current Composer, so
 * each start call must be matched by its end in reverse order. Each block is placed with a
 * constraint built from the previous block's reference. Each nested row owns its own remembered
 * Measurer, scope and remeasure flag. A change in the outer scope's helpers is reported through
 * onHelpersChanged once the groups close.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION", "UNCHECKED_CAST")

package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.FormuleMoyen
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.MarineLight
import tn.tnbac.ui.theme.WhiteBG

/**
 * Holds what the layout body needs between compositions: the outer ConstraintLayoutScope that
 * receives the references, the parent's change flags, the callback to run when the scope's helpers
 * change, and the Fiche whose section decides the subject rows. Calling the instance as a function
 * emits the content into the composition active at that moment.
 */
class ConclusionConstraintContent(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val ficheDB: Fiche
) {
    @Composable
    operator fun invoke() {
        val composer = currentComposer
        // The hash is read before reset() clears the scope, so the comparison at the end can tell
        // whether building the content produced different helpers than the previous pass.
        val helpersHashCode: Int = constraintLayoutScope.helpersHashCode
        constraintLayoutScope.reset()
        // Worked example: changed = 0x80 gives 0x80 shr 3 = 0x10, then 0x10 and 0x70 = 0x10, then
        // or 8 = 0x18; the 8 is or-ed in whatever changed holds.
        val contentChanged: Int = changed shr 3 and 0x70 or 8
        composer.startReplaceableGroup(75350019)
        // Content is skipped only when the masked flags equal 18 and the composer allows skipping;
        // with the 0x18 example, 0x18 and 0x5B = 24, which is not 18, so the content is built.
        if ((contentChanged and 0x5B) != 18 || !composer.skipping) {
            with(constraintLayoutScope) {
                // createRefs gives four references, one per block; each block constrains its own
                // reference with a constraint built from the previous block's reference, so each
                // block's placement depends on the block before it.
                val references = createRefs()
                val constraintId1 = references.component1()
                val constraintId2 = references.component2()
                val constraintId3 = references.component3()
                val constraintId4 = references.component4()
                // The header is a fixed 40 dp card with only the top corners rounded, placed by
                // HeaderConstraint, and its inner content comes from a shared composable lambda.
                Card(
                    modifier = Modifier.fillMaxWidth().height(40.dp).constrainAs(constraintId1, HeaderConstraint),
                    shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
                    backgroundColor = Marine,
                    content = `ComposableSingletons$ConclusionScreenKt`.`lambda-4`
                )
                val listModifier: Modifier = Modifier.fillMaxWidth().wrapContentHeight()
                // This remember is keyed on constraintId1. The ReferenceConstraint is rebuilt when
                // the composer reports that the reference changed or when nothing is stored yet.
                // Otherwise the stored instance is reused, so the same constraint object is handed
                // to constrainAs.
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                val listReferenceChanged = composer.changed(constraintId1)
                var listConstraint = composer.rememberedValue()
                if (listReferenceChanged || listConstraint === Composer.Empty) {
                    listConstraint = ReferenceConstraint(constraintId1)
                    composer.updateRememberedValue(listConstraint)
                }
                composer.endReplaceableGroup()
                val listConstrained: Modifier =
                    listModifier.constrainAs(constraintId2, listConstraint as ConstrainScope.() -> Unit)

                // Column holding one row per subject of the user's section
                composer.startReplaceableGroup(-483455358)
                sourceInformation(composer, "CC(Column)P(2,3,1)77@3913L61,78@3979L133:Column.kt#2w3rfo")
                // Children are stacked from the top and aligned to the start edge; this policy is
                // installed on the node created below.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
                composer.startReplaceableGroup(-1323940314)
                sourceInformation(
                    composer,
                    "C(Layout)P(!1,2)74@2915L7,75@2970L7,76@3029L7,77@3041L460:Layout.kt#80mrfh"
                )
                val density = LocalDensity.current
                val layoutDirection = LocalLayoutDirection.current
                val viewConfiguration = LocalViewConfiguration.current
                val constructor = ComposeUiNode.Constructor
                val materializer = materializerOf(listConstrained)
                // Emitting a UI node requires the composer's applier to be an Applier; any other
                // applier aborts through invalidApplier before a node is started.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new ComposeUiNode is created; on later passes the node
                // already at this position is reused, so node identity depends on this block
                // keeping its place in the group structure.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                // The setters between disableReusing and enableReusing push the measure policy and
                // the three composition-local values onto the node; Updater.set applies a value
                // only on insertion or when it differs from the one recorded last time.
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(density, ComposeUiNode.SetDensity)
                updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
                updater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                // The materializer applies the constrained list modifier to the node, including
                // its constraint for reference two.
                materializer(SkippableUpdater<ComposeUiNode>(composer))
                composer.startReplaceableGroup(2058660585)
                sourceInformationMarkerStart(composer, 276693704, "C79@4027L9:Column.kt#2w3rfo")
                composer.startReplaceableGroup(-1994876083)
                composer.startReplaceableGroup(1425464925)
                // One row is emitted per entry of the subjects list that FormuleMoyen builds from
                // the fiche's section; an empty list leaves the column with no children.
                FormuleMoyen(ficheDB.section).subjects.forEachIndexed { index, subject ->
                    // Odd rows get the alternate background
                    val rowColor: Color = if (index % 2 != 0) WhiteBG else Color.White
                    // Index 0 and 2 get Color.White and index 1 gets WhiteBG; each row spans the
                    // column width and takes its height from its content.
                    val rowModifier: Modifier = Modifier.fillMaxWidth().wrapContentHeight().background(rowColor)
                    composer.startReplaceableGroup(-270267587)
                    sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
                    composer.startReplaceableGroup(-3687241)
                    sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
                    // These remembered values sit inside a group that has the same key on every
                    // iteration, so they are matched to rows by position. The row at index 2 keeps
                    // the Measurer, scope and flag that index 2 had in the previous pass, even if
                    // the subject list changed.
                    var rememberedRowMeasurer = composer.rememberedValue()
                    if (rememberedRowMeasurer === Composer.Empty) {
                        rememberedRowMeasurer = Measurer()
                        composer.updateRememberedValue(rememberedRowMeasurer)
                    }
                    composer.endReplaceableGroup()
                    val rowMeasurer = rememberedRowMeasurer as Measurer
                    composer.startReplaceableGroup(-3687241)
                    sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
                    var rememberedRowScope = composer.rememberedValue()
                    if (rememberedRowScope === Composer.Empty) {
                        rememberedRowScope = ConstraintLayoutScope()
                        composer.updateRememberedValue(rememberedRowScope)
                    }
                    composer.endReplaceableGroup()
                    val rowScope = rememberedRowScope as ConstraintLayoutScope
                    composer.startReplaceableGroup(-3687241)
                    sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
                    var rowRemeasureRequester = composer.rememberedValue()
                    if (rowRemeasureRequester === Composer.Empty) {
                        // The flag starts as false and is handed to the row's measure policy as
                        // its remeasure requester.
                        rowRemeasureRequester = mutableStateOf(false)
                        composer.updateRememberedValue(rowRemeasureRequester)
                    }
                    composer.endReplaceableGroup()
                    // The row's measure policy and its helpers-changed callback come back as a
                    // pair; the callback is passed into the row content so that content can report
                    // changes in its own scope.
                    val (rowMeasurePolicy, onRowHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                        257,
                        rowScope,
                        rowRemeasureRequester as MutableState<Boolean>,
                        rowMeasurer
                    )
                    // MultiMeasureLayout lets the row's ConstraintLayout measure children more
                    // than once. The semantics entry receives the row's Measurer.
                    // ConstraintRowNested gets the row scope, the subject and the fiche for
                    // building the row's children.
                    MultiMeasureLayout(
                        modifier = rowModifier.semantics(properties = DesignInfoSemanticsNested(rowMeasurer)),
                        content = composableLambda(
                            composer,
                            -819894182,
                            true,
                            ConstraintRowNested(rowScope, 0, onRowHelpersChanged, subject, ficheDB)
                        ) as @Composable () -> Unit,
                        measurePolicy = rowMeasurePolicy
                    )
                    composer.endReplaceableGroup()
                }
                // Groups close in reverse order of opening: the loop group, the column content
                // groups, the marker, the node, then the Layout and Column groups; any other order
                // would unbalance the composer's group stack.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                sourceInformationMarkerEnd(composer)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // The footer is a 40 dp full-width band on MarineLight, placed as reference three
                // by a constraint built from the list's reference two.
                val footerModifier: Modifier = Modifier.fillMaxWidth().height(40.dp).background(MarineLight)
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                // This follows the same keyed remember as for the list: FooterConstraint is
                // rebuilt only when constraintId2 changes or on first composition.
                val footerReferenceChanged = composer.changed(constraintId2)
                var footerConstraint = composer.rememberedValue()
                if (footerReferenceChanged || footerConstraint === Composer.Empty) {
                    footerConstraint = FooterConstraint(constraintId2)
                    composer.updateRememberedValue(footerConstraint)
                }
                composer.endReplaceableGroup()
                val footerConstrained: Modifier =
                    footerModifier.constrainAs(constraintId3, footerConstraint as ConstrainScope.() -> Unit)
                // The footer is a separate ConstraintLayout with its own remembered Measurer,
                // scope and remeasure flag, kept apart from the rows' values by its own group
                // position.
                composer.startReplaceableGroup(-270267587)
                sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
                composer.startReplaceableGroup(-3687241)
                sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
                var rememberedFooterMeasurer = composer.rememberedValue()
                if (rememberedFooterMeasurer === Composer.Empty) {
                    rememberedFooterMeasurer = Measurer()
                    composer.updateRememberedValue(rememberedFooterMeasurer)
                }
                composer.endReplaceableGroup()
                val footerMeasurer = rememberedFooterMeasurer as Measurer
                composer.startReplaceableGroup(-3687241)
                sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
                var rememberedFooterScope = composer.rememberedValue()
                if (rememberedFooterScope === Composer.Empty) {
                    rememberedFooterScope = ConstraintLayoutScope()
                    composer.updateRememberedValue(rememberedFooterScope)
                }
                composer.endReplaceableGroup()
                val footerScope = rememberedFooterScope as ConstraintLayoutScope
                composer.startReplaceableGroup(-3687241)
                sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
                var footerRemeasureRequester = composer.rememberedValue()
                if (footerRemeasureRequester === Composer.Empty) {
                    footerRemeasureRequester = mutableStateOf(false)
                    composer.updateRememberedValue(footerRemeasureRequester)
                }
                composer.endReplaceableGroup()
                val (footerMeasurePolicy, onFooterHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                    257,
                    footerScope,
                    footerRemeasureRequester as MutableState<Boolean>,
                    footerMeasurer
                )
                // The footer's semantics use DesignInfoSemantics, which sets its Measurer as the
                // design info provider, and ConstraintRowSecond fills the footer using the fiche
                // alone.
                MultiMeasureLayout(
                    modifier = footerConstrained.semantics(properties = DesignInfoSemantics(footerMeasurer)),
                    content = composableLambda(
                        composer,
                        -819894182,
                        true,
                        ConstraintRowSecond(footerScope, 0, onFooterHelpersChanged, ficheDB)
                    ) as @Composable () -> Unit,
                    measurePolicy = footerMeasurePolicy
                )
                composer.endReplaceableGroup()

                // The bottom band repeats the footer pattern for reference four, with
                // BottomConstraint built from the footer's reference three and ConstraintRowThird
                // as content.
                val bottomModifier: Modifier = Modifier.fillMaxWidth().height(40.dp).background(MarineLight)
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                val bottomReferenceChanged = composer.changed(constraintId3)
                var bottomConstraint = composer.rememberedValue()
                if (bottomReferenceChanged || bottomConstraint === Composer.Empty) {
                    bottomConstraint = BottomConstraint(constraintId3)
                    composer.updateRememberedValue(bottomConstraint)
                }
                composer.endReplaceableGroup()
                val bottomConstrained: Modifier =
                    bottomModifier.constrainAs(constraintId4, bottomConstraint as ConstrainScope.() -> Unit)
                composer.startReplaceableGroup(-270267587)
                sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
                composer.startReplaceableGroup(-3687241)
                sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
                var rememberedBottomMeasurer = composer.rememberedValue()
                if (rememberedBottomMeasurer === Composer.Empty) {
                    rememberedBottomMeasurer = Measurer()
                    composer.updateRememberedValue(rememberedBottomMeasurer)
                }
                composer.endReplaceableGroup()
                val bottomMeasurer = rememberedBottomMeasurer as Measurer
                composer.startReplaceableGroup(-3687241)
                sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
                var rememberedBottomScope = composer.rememberedValue()
                if (rememberedBottomScope === Composer.Empty) {
                    rememberedBottomScope = ConstraintLayoutScope()
                    composer.updateRememberedValue(rememberedBottomScope)
                }
                composer.endReplaceableGroup()
                val bottomScope = rememberedBottomScope as ConstraintLayoutScope
                composer.startReplaceableGroup(-3687241)
                sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
                var bottomRemeasureRequester = composer.rememberedValue()
                if (bottomRemeasureRequester === Composer.Empty) {
                    bottomRemeasureRequester = mutableStateOf(false)
                    composer.updateRememberedValue(bottomRemeasureRequester)
                }
                composer.endReplaceableGroup()
                val (bottomMeasurePolicy, onBottomHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                    257,
                    bottomScope,
                    bottomRemeasureRequester as MutableState<Boolean>,
                    bottomMeasurer
                )
                MultiMeasureLayout(
                    modifier = bottomConstrained.semantics(properties = DesignInfoSemanticsThird(bottomMeasurer)),
                    content = composableLambda(
                        composer,
                        -819894182,
                        true,
                        ConstraintRowThird(bottomScope, 0, onBottomHelpersChanged, ficheDB)
                    ) as @Composable () -> Unit,
                    measurePolicy = bottomMeasurePolicy
                )
                composer.endReplaceableGroup()
            }
        } else {
            // When skipping, the composer jumps to the end of the group, so the blocks emitted
            // earlier stay as they are.
            composer.skipToGroupEnd()
        }
        composer.endReplaceableGroup()
        // If building the content changed the outer scope's helpers, the owner is told only after
        // the replaceable group has closed.
        if (constraintLayoutScope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
