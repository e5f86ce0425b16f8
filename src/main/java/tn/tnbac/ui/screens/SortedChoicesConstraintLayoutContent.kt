package tn.tnbac.ui.screens

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.WhiteBG

/**
 * Compose body for the sorted-choices screen: a header card, a collapsible settings panel below
 * it, then the items list below that.
 */
class SortedChoicesConstraintLayoutContent(
    private val `$scope`: ConstraintLayoutScope,
    private val `$changed`: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val `$settingsVisible`: MutableState<Boolean>,
    private val `$allTrioBriefViewModel`: AllTrioBriefViewModel,
    private val `$progress`: LottieAnimationState,
    private val `$rotationState`: State<Float>,
    private val `$composition`: LottieCompositionResult,
    private val `$scoresExpanded`: Ref.ObjectRef<Any?>,
    private val `$density`: Density,
    private val `$isMarginChecked`: MutableState<Boolean>,
    private val `$isTotalChecked`: MutableState<Boolean>,
    private val `$isMinMaxChecked`: MutableState<Boolean>,
    private val `$isP7Checked`: MutableState<Boolean>,
    private val `$minMax`: Ref.ObjectRef<Any?>,
    private val `$isCapacityChecked`: MutableState<Boolean>,
    private val `$govsExpanded`: Ref.ObjectRef<Any?>,
    private val `$coroutineScope`: CoroutineScope,
    private val `$fiche`: Fiche,
    private val `$allBriefs`: State<Any?>,
    private val `$context`: Context,
    private val `$url`: String,
    private val `$keepListening`: MutableState<Boolean>,
    private val `$navController`: NavController
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    /**
     * Held as a lambda so invoke can call it in its (Composer, Int) form.
     */
    private val content: @Composable () -> Unit = { Content() }

    override fun invoke(composer: Composer, changed: Int) {
        // (changed and 11) must equal 2 to allow skipping. Example: changed = 2 gives 2 xor 2 = 0,
        // so it may skip; changed = 3 gives 1, so it always recomposes.
        if (changed and 11 xor 2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Read before reset so a change made while composing the content can be detected.
            val helpersHashCode = `$scope`.helpersHashCode
            // Clears the scope before children register constraints again; it must run before the
            // content call.
            `$scope`.reset()
            // Runs the composable content through its compiled (Composer, Int) form
            @Suppress("UNCHECKED_CAST")
            val compiledContent = content as (Composer, Int) -> Unit
            compiledContent(composer, 0)
            // Content changed the layout helpers, so the owner is told to re-measure.
            if (`$scope`.helpersHashCode != helpersHashCode) {
                onHelpersChanged.invoke()
            }
        }
    }

    @Composable
    private fun Content() {
        with(`$scope`) {
            val refs = createRefs()
            val headerRef = refs.component1()
            val settingsRef = refs.component2()
            refs.component3()
            refs.component4()
            val listRef = refs.component5()
            refs.component6()
            val cornerRadius = 15.dp
            // The header is pinned to the parent's top; the other blocks chain below it.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(75.dp)
                    .background(if (`$settingsVisible`.value) Marine else WhiteBG)
                    .constrainAs(headerRef) { top.linkTo(parent.top) },
                shape = RoundedCornerShape(0.dp, 0.dp, cornerRadius, cornerRadius),
                backgroundColor = Marine
            ) {
                SortedChoicesHeaderContent(
                    `$settingsVisible`,
                    `$allTrioBriefViewModel`,
                    `$progress`,
                    `$rotationState`,
                    `$composition`
                )
            }
            // Must stay linked under headerRef; the items list links to its bottom, so its height
            // shifts the list.
            Box(
                modifier = Modifier
                    .animateContentSize()
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(0.dp, 0.dp, cornerRadius, cornerRadius))
                    .background(Marine)
                    .constrainAs(settingsRef) { top.linkTo(headerRef.bottom) }
            ) {
                // When hidden, the box wraps to zero height and the list moves up under the
                // header.
                if (`$settingsVisible`.value) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        SortedChoicesListContent(
                            `$scoresExpanded`,
                            `$density`,
                            `$isMarginChecked`,
                            `$isTotalChecked`,
                            `$isMinMaxChecked`,
                            `$isP7Checked`,
                            `$minMax`,
                            `$isCapacityChecked`,
                            `$govsExpanded`,
                            this
                        )
                    }
                }
            }
            // Linked to settingsRef's bottom so it follows the panel as it opens and closes.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listRef) { top.linkTo(settingsRef.bottom) }
            ) {
                SortedChoicesItemsContent(
                    `$coroutineScope`,
                    `$fiche`,
                    `$allBriefs`,
                    `$allTrioBriefViewModel`,
                    `$minMax`,
                    `$context`,
                    `$url`,
                    `$keepListening`,
                    `$navController`,
                    this
                )
            }
        }
    }
}
