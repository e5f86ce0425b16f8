/*
 * Binds a section, a year reference, the section map and the loading flag to composationItem, so a
 * lazy list item can render it by invoking this object.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

import tn.tnbac.bluePrint.fromBook.Section

class CompositionItemContent(private val userSection: Section, private val cpYear: Ref.ObjectRef<Int?>, private val all: MutableMap<Section, Int>?, private val archiveLoading : MutableState<Boolean>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The year is read from the reference at each call, not copied when the object is built.
        composationItem(userSection,cpYear.element,all, archiveLoading)
    }
}
