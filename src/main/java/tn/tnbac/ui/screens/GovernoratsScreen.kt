/*
 * Shows the governorates as a list ordered by distance from the user's own governorate, laid out
 * right to left, and offers a round button that scrolls a list back to its top. The screen builds
 * the ordered list, then hands it with the user's governorate and the navigation controller to
 * GovernoratsConstraintContent inside a ConstraintLayout.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Publish
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.distanceTo
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.whiteBG

@Composable
fun governoratsScreen(navController: NavController) {
    val userGovernorat = ficheFromPaper().governorat
    // nearest governorates to the user's own come first
    val goverList = Governorat.values().toList().sortedBy {
        // sortedBy is stable, so governorates at equal distance keep their enum declaration order.
        distanceTo(it, userGovernorat)
    }
    // Everything composed inside, including the list content, is laid out right to left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteBG)
        ) {
            // The ConstraintLayout scope is passed so the content can constrain its children, and
            // the value returned by GovernoratsConstraintContent is then called with no arguments
            // to emit the UI.
            GovernoratsConstraintContent(this, {}, goverList, navController, userGovernorat)()
        }
    }
}


@Composable
fun ScrolltoTopBtn(
    modifier: Modifier,
    listState: LazyListState,
    bgColor: Color = marine,
    ) {

    // The slide offsets below take pixels, so 40.dp is converted with the current density.
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // derivedStateOf recomposes only when this boolean flips, not on every scroll change. The
    // button hides at index 0 even when the first item is partly scrolled off, and shows from
    // index 1 on.
    val showButton by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    Box(modifier = modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
        // Enters by sliding up from 40dp below while fading in from 0.3 alpha, and leaves by
        // sliding down, shrinking and fading out.
        AnimatedVisibility(
            visible = showButton,
            enter = slideInVertically(
                initialOffsetY = { with(density) { 40.dp.roundToPx() } }
            ) + fadeIn(
                initialAlpha = 0.3f
            ),
            exit = slideOutVertically(
                targetOffsetY = { with(density) { 40.dp.roundToPx() } }
            ) + shrinkVertically() + fadeOut()
        ) {
            // The clip comes before clickable so the touch area and ripple stay circular.
            // animateScrollToItem suspends, so it runs in the composition's coroutine scope, which
            // is cancelled when the button leaves composition.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .background(bgColor)
                    .clickable(onClick = { scope.launch { listState.animateScrollToItem(0) } })
                ,
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.Publish,
                    contentDescription = "scroll",
                    modifier = Modifier.size(30.dp),
                    tint = Color.White
                )
            }
        }
    }
}
