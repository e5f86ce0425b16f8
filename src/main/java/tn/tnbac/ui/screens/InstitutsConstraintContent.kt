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
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import tn.tnbac.bluePrint.fromBook.getUniversitiesSorted
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.whiteBG
import tn.tnbac.ui.views.UniversiteCard

/**
 * Shows the universities screen: the whole tree is forced right-to-left and placed in a full-size
 * ConstraintLayout on the whiteBG colour, which hosts the title bar, the list and the scroll
 * button.
 */
@Composable
fun institutsScreen(navController: NavController) {
    // Right-to-left for the whole screen, as on the other lists of the guide.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteBG)
        ) {
            // An empty lambda is passed, so a change in the constraint helpers is detected inside
            // the content but has no effect on this screen.
            InstitutsConstraintContent({}, navController)
        }
    }
}

/**
 * Builds the content as an extension of ConstraintLayoutScope so that it can create references and
 * read helpersHashCode directly. The list and the scroll button share one LazyListState.
 */
@Composable
fun ConstraintLayoutScope.InstitutsConstraintContent(
    onHelpersChanged: () -> Unit,
    navController: NavController
) {
    // Read before reset() so the check at the end compares the value from before this pass with
    // the value after it.
    val initialHelperHashCode = helpersHashCode
    reset()
    // Each reference is bound to exactly one child through constrainAs below; the destructuring
    // order only fixes the names.
    val (title, lazyColumn, buttons) = createRefs()


    // title
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(75.dp)
            .clip(RoundedCornerShape(0.dp, 0.dp, 15.dp, 15.dp))
            .background(marine)
            .constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // With both start and end linked, fillToConstraints stretches the bar across the
                // parent's full width.
                width = Dimension.fillToConstraints
            },
        contentAlignment = Alignment.Center,
    ) {
        // Add the title text
        Text(
            text = "الجامعات",
            color = Color.White,
            fontSize = 26.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = tajawal
        )
    }
    // Remembered so the scroll position survives recomposition; ScrolltoTopBtn gets the same
    // instance, which lets it act on this list.
    val listState = rememberLazyListState()
    // colsList
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .constrainAs(lazyColumn)
            {
                // The list starts 4 dp under the title and has no bottom link, so it grows
                // downward from there.
                top.linkTo(title.bottom, 4.dp)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
            },
        state = listState,
        content = {
            items(items = getUniversitiesSorted()) { universite ->
                UniversiteCard(
                    universite = universite,
                    modifier = Modifier,
                    navController = navController,
                    )
            }
            item { Spacer(Modifier.height(64.dp)) }
        }
    )

    // Under the right-to-left direction set above, end is the left edge, so the button sits 10 dp
    // from the left and 50 dp above the bottom.
    ScrolltoTopBtn(modifier = Modifier.constrainAs(buttons) {
        bottom.linkTo(parent.bottom, margin = 50.dp)
        end.linkTo(parent.end, margin = 10.dp)
    }, listState = listState, bgColor = amber)

    // Notify the layout when the constraint helpers changed during this pass
    val laidOutHelperHasCode = helpersHashCode
    // A differing hash means helpers were added or changed while this content was composed.
    if (laidOutHelperHasCode != initialHelperHashCode) {
        onHelpersChanged()
    }
}
