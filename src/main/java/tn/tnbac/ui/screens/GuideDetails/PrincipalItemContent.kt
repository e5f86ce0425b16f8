/*
 * Binds a section, a year reference, the section map and the loading flag, so a lazy list item can
 * render capacityPrincipalItem by invoking this object.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

import tn.tnbac.bluePrint.fromBook.Section

class PrincipalItemContent(private val userSection: Section, private val cpYear: Ref.ObjectRef<Int?>, private val all: MutableMap<Section, Int>?, private val archiveLoading : MutableState<Boolean>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // cpYear.element is read at each call, so the latest value stored in the reference is
        // used.
        capacityPrincipalItem(userSection,cpYear.element, all, archiveLoading)
    }
}
