/*
 * Builds the domains list screen: a right-to-left ConstraintLayout holding a rounded header bar, a
 * lazy list of domain cards and a floating scroll-to-top button. domainsScreen sets the layout
 * direction and full-size background, then hands off to the ConstraintLayoutScope extension, which
 * creates three references and constrains each child against them. One LazyListState is passed to
 * both the list and the button. The list rows come from a builder lambda that emits every Domain
 * value, then a trailing spacer.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import tn.tnbac.bluePrint.fromBook.Domain
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.whiteBG
import tn.tnbac.ui.views.DomainCard

@Composable
fun domainsScreen(navController: NavController) {
    // Right-to-left for the whole screen, as on the other lists of the guide.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteBG)
        ) {
            DomainsScreenConstraintContent(navController)
        }
    }
}

/**
 * Declared on ConstraintLayoutScope, so it can only run inside a ConstraintLayout, where
 * createRefs and constrainAs are available.
 */
@Composable
internal fun ConstraintLayoutScope.DomainsScreenConstraintContent(navController: NavController) {

    // Destructures three references, one for each constrained child below.
    val (topBoxRef, lastChidlRef, scrollToTopBtn) = createRefs()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(75.dp)
            .clip(RoundedCornerShape(bottomStart = 15.dp, bottomEnd = 15.dp))
            .background(marine)
            .constrainAs(topBoxRef) {
                // Only the top edge is linked; fillMaxWidth already sets the horizontal span.
                top.linkTo(parent.top)
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "\u0627\u0644\u0645\u062c\u0627\u0644\u0627\u062a",
            color = Color.White,
            fontSize = 26.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = tajawal
        )
    }


    // Remembered so the scroll position survives recomposition, and created before both consumers
    // so that the list and the button share the same state object.
    val state = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .constrainAs(lastChidlRef) {
                // Linking both the top and the bottom edge keeps the list between the header and
                // the bottom of the screen.
                top.linkTo(topBoxRef.bottom, margin = 15.dp)
                bottom.linkTo(parent.bottom)
            },
        state = state,
        content = lazyColumnContent(navController)
    )


    // Placed after the list in composition, so it is drawn on top of the cards.
    ScrolltoTopBtn(
        modifier = Modifier.constrainAs(scrollToTopBtn) {
            bottom.linkTo(parent.bottom, margin = 15.dp)
            // Under the right-to-left direction set above, end resolves to the left edge, so the
            // button sits in the bottom-left corner.
            end.linkTo(parent.end, margin = 15.dp)
        },
        listState = state,
        bgColor = amber
    )
}

// One card per domain, each leading to its disciplines, then a 64dp gap under the last card
private fun lazyColumnContent(navController: NavController): LazyListScope.() -> Unit = {
    items(Domain.values()) { DomainCard(it, Modifier, navController) }
    item { Spacer(modifier = Modifier.height(64.dp)) }
}
