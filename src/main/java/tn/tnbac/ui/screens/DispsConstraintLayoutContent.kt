// helpersHashCode and reset() are internal to ConstraintLayoutScope
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Domain
import tn.tnbac.bluePrint.fromBook.disps
import tn.tnbac.ui.theme.Amber
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal
import tn.tnbac.ui.theme.WhiteBG
import tn.tnbac.ui.views.dispCard

/**
 * Builds the discipline list screen for one domain: the id is turned into a constant name, so a
 * domainId of 3 looks up D_3, and that domain's disps fill the list.
 */
@Composable
fun dispsScreen(navController: NavController, domainId: Int?) {
    // As in facultiesForDiscScreen, the id must name a constant: Domain.valueOf throws otherwise.
    val domain = Domain.valueOf("D_$domainId")
    // Forces right-to-left layout for everything inside, so each start constraint below attaches
    // to the right edge and each end constraint to the left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(WhiteBG)
        ) {
            // Passes changed as 0 and a no-op onHelpersChanged, so a change in helpers is detected
            // but has no effect here; the trailing () runs invoke() inside this ConstraintLayout's
            // content lambda, so its composables become children of this layout.
            DispsConstraintLayoutContent(this, 0, {}, domain, domain.disps, navController)()
        }
    }
}

/**
 * Holds the layout's scope and the screen data so that invoke() can place the header, list and
 * button within a ConstraintLayout it does not create itself.
 */
class DispsConstraintLayoutContent(private  val scope: ConstraintLayoutScope,
                               private  val changed : Int,
                               private  val onHelpersChanged : () -> Unit,
                               private  val domain: Domain,
                                private  val dispsList: List<Disp>,
                                private  val navController: NavController
) {

    @Composable
    operator fun invoke() {
        // The hash is read before reset() so that the check at the end compares this pass against
        // the previous one.
        val helpersHashCode1 = scope.helpersHashCode
        // Resets the scope's reference state, so createRefs below starts anew on each
        // recomposition instead of adding to earlier refs.
        scope.reset()

        with(scope) {
            val ( header,  row2, fab) = createRefs()

            // The corner sizes run topStart, topEnd, bottomEnd, bottomStart, so only the bottom
            // corners round by 15dp; clip comes before background so the Marine fill follows that
            // shape.
            val modifier = Modifier
                .fillMaxWidth().height(75.dp)
                .clip(RoundedCornerShape(0.dp, 0.dp, 15.dp, 15.dp))
                .background(Marine)
                .constrainAs(header) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }

            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center
            ) {
                Text(text = domain.ar, modifier = Modifier.padding(top = 8.dp), color = Color.White,
                    fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = Tajawal, textAlign = TextAlign.Center
                )
            }
            // The same state goes to the list and the button, which lets the button act on this
            // list's scroll position.
            val listState = rememberLazyListState()
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .constrainAs(row2) {
                        // Only the top is linked, so the list starts just under the 75dp header.
                        top.linkTo(header.bottom)
                    },
            ) {
                dispsItems(dispsList, navController)
            }
            // Placed after the list in composition, so it draws above the cards; under RTL its end
            // margin puts it 10dp from the bottom-left corner.
            ScrolltoTopBtn(listState = listState, modifier = Modifier.constrainAs(fab) {
                    bottom.linkTo(parent.bottom, margin = 10.dp)
                    end.linkTo(parent.end, margin = 10.dp)
                }, bgColor = Amber)
        }

        // Notify the layout when the set of constraint helpers changed during this pass
        if (scope.helpersHashCode != helpersHashCode1) { onHelpersChanged() }
    }
}

// One card per discipline, each leading to its programmes, then a 64dp gap under the last card
private fun LazyListScope.dispsItems(dispsList: List<Disp>, navController: NavController) {
    items(dispsList) { dispCard(it, Modifier, navController) }
    item { Spacer(modifier = Modifier.height(64.dp)) }
}
