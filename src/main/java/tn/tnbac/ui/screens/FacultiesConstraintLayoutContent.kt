// helpersHashCode and reset() are internal to ConstraintLayoutScope
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.fromBook.Universite
import tn.tnbac.bluePrint.fromBook.getFaculties
import tn.tnbac.bluePrint.fromBook.getUniversiteByAbrev
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.whiteBG
import tn.tnbac.ui.views.faculteForListCard

/**
 * Shows the institutions of one university as a right-to-left screen with three parts: a rounded
 * marine header bearing the university's Arabic name, a scrolling list of cards under it, and an
 * amber scroll-to-top button floating over the bottom-end corner. facultiesScreen looks up the
 * university from its abbreviation and opens a ConstraintLayout. Inside it,
 * FacultiesConstraintLayoutContent builds the three children against that layout's scope, with one
 * fresh reference for each child. The list and the button share one LazyListState, so the button
 * acts on the same scroll position the list shows.
 */
@Composable
fun facultiesScreen(navController: NavController, univAbrev: String?) {
    // A null abbreviation, or a failed lookup, leaves universite null. The header then shows no
    // title, and the ?: fallback below supplies an empty list.
    val universite = univAbrev?.let { getUniversiteByAbrev(it) }
    // Right-to-left for the whole screen, as on the other lists of the guide.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteBG)
        ) {
            // The object is built and invoked at once with the trailing (), inside this layout's
            // own scope. The empty lambda means a change of helpers triggers nothing here.
            FacultiesConstraintLayoutContent(this, {}, universite, universite?.getFaculties() ?: listOf(), navController)()
        }
    }
}

/**
 * A composable function object that draws its children into a ConstraintLayoutScope given from
 * outside. It must only be invoked within the content of the layout that owns that scope.
 */
class FacultiesConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val universite: Universite?,
    private val facultiesList: List<Faculte>,
    private val navController: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The hash is read before reset so the end of invoke can tell whether this pass changed
        // the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // The destructured references map to children in order: component1 is the header,
        // component2 the list and component3 the button.
        val refs = scope.createRefs()
        val header = refs.component1()
        Box(
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth()
                    .height(75.dp)
                    .clip(RoundedCornerShape(bottomEnd = 15.dp, bottomStart = 15.dp))
                    .background(marine)
                    .constrainAs(header, boxConstraints)
            },
            contentAlignment = Alignment.Center
        ) {
            // Copying to a local val lets the null check smart-cast. When it is null the marine
            // bar still takes its 75dp but stays blank.
            val ar = universite?.ar
            if (ar != null) {
                Text(
                    text = ar,
                    color = Color.White,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = tajawal
                )
            }
        }
        val lazyListState = rememberLazyListState()
        // Keyed on header, so the constraint block is rebuilt only when a different header
        // reference comes back.
        val lazyColumnBlock = remember(header) { lazyColumnConstraints(header) }
        LazyColumn(
            modifier = with(scope) {
                Modifier.fillMaxWidth().wrapContentHeight()
                    .constrainAs(refs.component2(), lazyColumnBlock)
            },
            state = lazyListState,
            content = lazyColumnItems(
                facultiesList = facultiesList,
                navController = navController
            )
        )
        // Composed after the list, so it is drawn above the cards. Its shared lazyListState is
        // what it scrolls.
        ScrolltoTopBtn(
            modifier = with(scope) { Modifier.constrainAs(refs.component3(), scrollToTopConstraints) },
            listState = lazyListState,
            bgColor = amber
        )
        // Helpers added or removed during this pass require a new measure
        if (scope.helpersHashCode != helpersHashCode) {
            // Notifies the owner; in facultiesScreen this is the no-op lambda.
            onHelpersChanged()
        }
    }
}

// The header is pinned to the parent's top edge
private val boxConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
}

// The list starts right under the header
private fun lazyColumnConstraints(header: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(header.bottom)
}

// The button floats 15dp in from the bottom-end corner, over the list
private val scrollToTopConstraints: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom, margin = 15.dp)
    end.linkTo(parent.end, margin = 15.dp)
}

// One card per institution, each leading to its details, then a 64dp gap under the last card
private fun lazyColumnItems(facultiesList: List<Faculte>, navController: NavController): LazyListScope.() -> Unit = {
    items(facultiesList) { faculteForListCard(it, Modifier, navController) }
    item { Spacer(modifier = Modifier.height(64.dp)) }
}
