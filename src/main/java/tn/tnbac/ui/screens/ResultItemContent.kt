package tn.tnbac.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Universite
import tn.tnbac.ui.views.codeExpressCard
import tn.tnbac.ui.views.dispCard
import tn.tnbac.ui.views.faculteCard
import tn.tnbac.ui.views.governoratCard
import tn.tnbac.ui.views.UniversiteCard

private class ResultItemContent(
    private val mapRoute: Map<String, SearchRoute>,
    private val filteredItems: Ref.ObjectRef<List<String>>,
    private val isCheckedGovernorat: MutableState<Boolean>,
    private val navController: NavController,
    private val userGovernorat: Governorat,
    private val isCheckedInstitute: MutableState<Boolean>,
    private val isCheckedDisp: MutableState<Boolean>,
    private val isCheckedCode: MutableState<Boolean>,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must be within filteredItems.element. A key with no entry in mapRoute gives a null
        // item, which matches no branch, so nothing is drawn.
        val route = mapRoute[filteredItems.element[index]]
        val item = route?.item
        mapRoute[filteredItems.element[index]]?.route
        // Types not listed here, and types whose filter is unchecked, render as an empty item
        // rather than being removed from the list.
        when (item) {
            is Governorat -> {
                if (isCheckedGovernorat.value) {
                    // Only the governorat card receives userGovernorat.
                    governoratCard(item, Modifier, navController, userGovernorat)
                }
            }
            is Universite -> {
                if (isCheckedInstitute.value) {
                    UniversiteCard(item, Modifier, navController)
                }
            }
            is Faculte -> {
                if (isCheckedInstitute.value) {
                    faculteCard(item, Modifier, navController)
                }
            }
            is Disp -> {
                if (isCheckedDisp.value) {
                    dispCard(item, Modifier, navController)
                }
            }
            is Code -> {
                if (isCheckedCode.value) {
                    codeExpressCard(item, Modifier, navController)
                }
            }
        }
    }
}
