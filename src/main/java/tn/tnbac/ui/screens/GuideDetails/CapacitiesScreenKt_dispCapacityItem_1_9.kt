/*
 * Draws a full-width constraint layout, as tall as its content, holding one 42 dp square box
 * pinned to the top-start corner. Each recomposition reads two Compose states. An 18 dp spinner
 * shows while archiveLoading is true. The box is tappable only when dispCaps holds an entry keyed
 * by code.id, and a tap sets isListShowed to true for whatever observes that flag.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveDispCaps

internal class CapacitiesScreenKt_dispCapacityItem_1_9(
    private val archiveLoading: MutableState<Boolean>,
    private val dispCaps: State<Map<Int, ArchiveDispCaps>>,
    private val isListShowed: MutableState<Boolean>,
    private val code: Code,
    private val userSection: Section,
    private val navController: NavHostController,
    private val dirty: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            val loaderRef = createRef()
            Box(
                modifier = Modifier
                    .constrainAs(loaderRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .size(42.dp)
                    .clickable(enabled = dispCaps.value[code.id] != null) { isListShowed.value = true },
                contentAlignment = Alignment.Center
            ) {
                // When loading is false nothing is drawn inside the box, but it keeps its 42 dp
                // size and can still be tapped.
                if (archiveLoading.value) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp))
                }
            }
        }
    }
}
