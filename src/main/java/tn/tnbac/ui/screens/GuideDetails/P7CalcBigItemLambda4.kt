package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

/**
 * Draws one tinted indicator icon at the top centre of a Box that fills its parent.
 * indicatorPadding and indicatorSize are dp amounts.
 */
internal class P7CalcBigItemLambda4(
    private val indicatorIconId: Int,
    private val indicatorPadding: Float,
    private val indicatorSize: Float,
    private val indicatorColor: Long,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skipped when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1400240504,
                    changed,
                    -1,
                    "tn.tnbac.ui.screens.GuideDetails.p7CalcBigItem.<anonymous>.<anonymous> (ScoreCalcScreen.kt:1317)",
                )
            }
            val modifier = Modifier.fillMaxSize()
            val topCenter = Alignment.TopCenter
            val indicatorIconId: Int = indicatorIconId
            val indicatorPadding: Float = indicatorPadding
            val indicatorSize: Float = indicatorSize
            val indicatorColor: Long = indicatorColor
            composer.startReplaceableGroup(733328855)
            sourceInformation(composer, "CC(Box)P(2,1,3)70@3267L67,71@3339L130:Box.kt#2w3rfo")
            // TopCenter alignment. propagateMinConstraints is false, so the icon keeps its own
            // size instead of being stretched to the Box's minimum.
            val policy = rememberBoxMeasurePolicy(topCenter, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(
                composer,
                "C(Layout)P(!1,2)74@2915L7,75@2970L7,76@3029L7,77@3041L460:Layout.kt#80mrfh",
            )
            sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
            // Density, layout direction and view configuration are read from the composition and
            // set on the node, so it measures in the current environment.
            val current = composer.consume(LocalDensity)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
            val current1 = composer.consume(LocalLayoutDirection)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
            val current2 = composer.consume(LocalViewConfiguration)
            sourceInformationMarkerEnd(composer)
            val constructor = ComposeUiNode.Constructor
            val materializer = materializerOf(modifier)
            // A UI node can only be emitted through an Applier. Any other applier fails here
            // before a node is touched.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only while inserting. On recomposition the existing node is reused
            // and only changed properties are reapplied.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Reuse is off while the base properties are written and back on before the modifier
            // is applied.
            composer.disableReusing()
            val materialized = Updater<ComposeUiNode>(composer)
            materialized.set(policy, ComposeUiNode.SetMeasurePolicy)
            materialized.set(current, ComposeUiNode.SetDensity)
            materialized.set(current1, ComposeUiNode.SetLayoutDirection)
            materialized.set(current2, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            // The modifier is materialized after the measure policy and environment are set on the
            // node.
            materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(composer, -1253629305, "C72@3384L9:Box.kt#2w3rfo")
            composer.startReplaceableGroup(-1691021262)
            // No content description, so the icon carries no accessibility label. The top padding
            // shifts it down within the Box, for example 8f gives 8dp.
            Image(
                painterResource(indicatorIconId, composer, 0),
                null,
                Modifier
                    .padding(top = Dp(indicatorPadding))
                    .size(Dp(indicatorSize)),
                null,
                null,
                0.0f,
                // indicatorColor holds the packed Color value
                ColorFilter.tint(Color(indicatorColor.toULong())),
                composer,
                56,
                56,
            )
            composer.endReplaceableGroup()
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            // Closes the node opened by startReusableNode. The group ends that follow must unwind
            // in reverse order of their starts.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
