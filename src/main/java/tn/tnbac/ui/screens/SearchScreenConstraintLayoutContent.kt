/*
 * Builds the search screen inside a caller's ConstraintLayout. A rounded Marine bar at the top
 * holds NavBarContent. Below it comes LogoContent when the search text is empty, or ResultList
 * otherwise, and a scroll-to-top button sits at the bottom-end corner. All state is owned by the
 * caller and arrives as MutableState or Ref holders. Taps change expanded, and ResultList's return
 * value is written back into rsltCounter. One LazyListState is shared by the list and the button.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.AmberDark
import kotlin.jvm.internal.Ref

// Content of the search screen layout: top bar, logo or result list, and the scroll-to-top button
@Composable
fun ConstraintLayoutScope.SearchScreenConstraintLayoutContent(
    isTextEmpty: Boolean
    , rsltCounter: Ref.ObjectRef<MutableState<Any?>>
    , textVal: MutableState<String>
    , navController: NavController
    , userGovernorat: Governorat
    , isCheckedCode: MutableState<Boolean>
    , isCheckedDisp: MutableState<Boolean>
    , isCheckedInstitute: MutableState<Boolean>
    , isCheckedGovernorat: MutableState<Boolean>
    , scopeIndex: CoroutineScope
    , expanded: Ref.ObjectRef<MutableState<Boolean>>
    , rotationIndex: Animatable<Float, AnimationVector1D>
    , wdt : State<Dp?>
    , counter : State<Dp?>
) {
    // refNavBar is the anchor, since both result branches link their top to its bottom.
    val (refNavBar, refResult, refInputText, refTopBtn) = createRefs()
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 100.dp)
            .clip(RoundedCornerShape(0.dp, 0.dp, 15f.dp, 15f.dp))
            .background(Marine)
            .clickable(
                interactionSource = remember {
                    // The interaction source is remembered so it survives recompositions. With
                    // indication null, tapping the bar shows no ripple.
                    MutableInteractionSource()
                },
                indication = null,
                onClick = {
                    if (expanded.element.value) {
                        // Each tap flips expanded and also launches a 200ms animation of
                        // rotationIndex to 0f on scopeIndex, so the click handler does not wait
                        // for it.
                        scopeIndex.launch {
                            rotationIndex.animateTo(
                                0f,
                                tween(durationMillis = 200)
                            )
                        }

                        // The flag changes immediately, before the launched animation ends, so
                        // NavBarContent recomposes with the new value at once.
                        expanded.element.value = false
                    }
                    else {
                        scopeIndex.launch {
                            rotationIndex.animateTo(
                                0f,
                                tween(durationMillis = 200)
                            )
                        }

                        expanded.element.value = true
                    }
                }
            )
            .constrainAs(refNavBar) {
                // Only the top is constrained. Width comes from fillMaxWidth, and height comes
                // from the content with a 100dp minimum.
                top.linkTo(parent.top)
            }
    ) {
        NavBarContent(
            wdt
            , counter
            , rotationIndex
            , isTextEmpty
            , textVal
            , scopeIndex
            , expanded
            , isCheckedInstitute
            , isCheckedCode
            , isCheckedGovernorat
            , isCheckedDisp
        )
    }
    // The state is created on every composition, whichever branch follows. The button therefore
    // always has a state, and the list's scroll position is remembered across recompositions.
    val state: LazyListState = rememberLazyListState()
    if (isTextEmpty) {
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .constrainAs(refResult) {
                    top.linkTo(refNavBar.bottom)
                }
        ) {
            LogoContent()
        }
    }
    else {
        // The value returned by ResultList is stored in the caller's holder on every recomposition
        // of this branch.
        rsltCounter.element.value = ResultList(
            textVal,
            navController,
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .constrainAs(refResult) {
                    top.linkTo(refNavBar.bottom)
                },
            state,
            userGovernorat,
            isCheckedCode,
            isCheckedDisp,
            isCheckedInstitute,
            isCheckedGovernorat)
    }
    // The button is declared last so it draws above the content. It is anchored 20dp from the
    // parent's bottom and end.
    ScrolltoTopBtn(
        Modifier
            .constrainAs(refTopBtn) {
                bottom.linkTo(parent.bottom, 20.dp)
                end.linkTo(parent.end, 20.dp)
            },
        state,
        AmberDark)
}
