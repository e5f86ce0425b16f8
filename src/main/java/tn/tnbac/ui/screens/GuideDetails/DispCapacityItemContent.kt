/*
 * Packs the arguments of dispCapacityItem into one object whose invoke renders that item inside a
 * lazy list. The disp caps are passed as State, so the item reads their current value.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import kotlin.jvm.internal.Ref

import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveDispCaps

class DispCapacityItemContent(private val code: Code, private val userSection: Section, private val archiveLoading : MutableState<Boolean>, private val cpYear: Ref.ObjectRef<Int?>, private val archiveDispCaps: State<Map<Int, ArchiveDispCaps>?>, private val navController: NavHostController) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // cpYear.element is read when invoke runs, so a year written to the shared reference after
        // construction still reaches the item. Writing it does not trigger recomposition by
        // itself.
        dispCapacityItem(code,userSection, archiveLoading,cpYear.element, archiveDispCaps, navController)
    }
}
