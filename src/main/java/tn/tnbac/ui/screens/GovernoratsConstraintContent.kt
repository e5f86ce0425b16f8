// helpersHashCode and reset() are internal to ConstraintLayoutScope
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.views.governoratCard

// Content of the governorates ConstraintLayout: title header, governorate list and scroll-to-top button.
internal class GovernoratsConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val goverList: List<Governorat>,
    private val navController: NavController,
    private val userGovernorat: Governorat,
) {

    /**
     * Composes the header, list and button into the shared scope. It resets the scope's helpers
     * first and compares their hash afterwards, so it has to be called from within that
     * ConstraintLayout's content each time it composes.
     */
    @Composable
    operator fun invoke() {
        // Captured before reset so it can be compared with the hash after this pass has declared
        // its references and constraints.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope's helper state so this composition declares its references again from
        // the start.
        scope.reset()
        val scope = this@GovernoratsConstraintContent.scope
        // The bundle's components are taken by position: background, list, counter and button, in
        // that order.
        val refs = scope.createRefs()
        val GovBackground = refs.component1()
        val GovListRef = refs.component2()
        val GovCounterRef = refs.component3()
        val GovTopButtonRef = refs.component4()
        // The header is 75dp tall and only its bottom corners are rounded, so it reads as a banner
        // hanging from the top edge.
        val modifier = Modifier.fillMaxWidth().height(75.dp)
            .clip(RoundedCornerShape(bottomEnd = 15.dp, bottomStart = 15.dp))
            .background(marine)
        val constrainAs = with(scope) {
            // constrainAs is a member of ConstraintLayoutScope, which is why it is wrapped in
            // with(scope). The block pins the header's top to the parent's top.
            modifier.constrainAs(GovBackground) { GovernoratsConstrainAs(this) }
        }
        val alignment = Alignment.Center
        Box(modifier = constrainAs, contentAlignment = alignment) {
            Text(
                text = "الجهات",
                color = Color.White,
                fontSize = 26.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )
        }
        // The same state object goes to the list and to ScrolltoTopBtn, so the button works on the
        // list's own scroll position.
        val lazyListState = rememberLazyListState()
        val modifier1 = Modifier.fillMaxWidth().fillMaxHeight()
        // Keyed on the background ref, so the constraint lambda is built again only when that
        // reference changes.
        val goverListConstraint = remember(GovBackground) {
            GovernoratsRefListConstraint(GovBackground)
        }
        LazyColumn(
            modifier = with(scope) {
                modifier1.constrainAs(GovListRef, goverListConstraint)
            },
            state = lazyListState,
            content = GovernoratsListContent(
                goverList,
                navController,
                userGovernorat
            ),
        )
        ScrolltoTopBtn(
            with(scope) {
                // The button is emitted after the list, so it is drawn above it where the two
                // overlap.
                Modifier.constrainAs(GovTopButtonRef, ButtomGovernoratsBtnConstraint)
            },
            lazyListState,
        )
        // Helpers added or changed during composition require the layout to be recomputed
        if (scope.helpersHashCode != helpersHashCode) {
            // Lets the owner of the layout know that it must measure again with the new helpers.
            onHelpersChanged.invoke()
        }
    }
}

// Places the list relative to the header background
private fun GovernoratsRefListConstraint(GovBackground: ConstrainedLayoutReference): ConstrainScope.() -> Unit {
    // Each call returns a new lambda that captures the given reference. That is why the call site
    // wraps it in remember.
    return {
        top.linkTo(GovBackground.bottom)
    }
}

/**
 * Runs inside the constrainAs block. run makes the ConstrainScope the receiver, so top and parent
 * resolve against it.
 */
private fun GovernoratsConstrainAs(constrainScope: ConstrainScope) {
    constrainScope.run {
        top.linkTo(parent.top)
    }
}

// One card per governorate, in the given order, then a 60dp gap so the last card clears the button
private fun GovernoratsListContent(
    goverList: List<Governorat>,
    navController: NavController,
    userGovernorat: Governorat,
): LazyListScope.() -> Unit = {
    items(goverList) { governoratCard(it, Modifier, navController, userGovernorat) }
    item { Spacer(modifier = Modifier.height(60.dp)) }
}

// Pins the scroll-to-top button 15dp in from the bottom-end corner, over the list
private val ButtomGovernoratsBtnConstraint: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom, margin = 15.dp)
    end.linkTo(parent.end, margin = 15.dp)
}
