package tn.tnbac.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import tn.tnbac.bluePrint.fromBook.Universite
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

class FacultiesConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val universite: Universite?,
    private val facultiesList: List<Array<String>>,
    private val navController: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Captured before reset so that helpers added or removed while composing this pass can be
        // detected at the end.
        val helpersHashCode = scope.helpersHashCode
        // Clears the previous pass's references so createRefs hands back the same refs again
        // instead of new ones.
        scope.reset()
        // The first ref is the header, the second the list, and the third the scroll-to-top
        // button.
        val refs = scope.createRefs()
        Box(
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth()
                    .height(75.dp)
                    .clip(RoundedCornerShape(bottomEnd = 15.dp, bottomStart = 15.dp))
                    .background(marine)
                    .constrainAs(refs.component1(), boxConstraints)
            },
            contentAlignment = Alignment.Center
        ) {
            // With no university or no ar value, the header stays an empty marine bar.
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
        // One state object is shared by the list and the button, so the button acts on this list's
        // scroll position.
        val lazyListState = rememberLazyListState()
        // The list's constraints are rebuilt only when the header ref changes.
        val lazyColumnBlock = remember(refs.component1()) { lazyColumnConstraints(refs.component1()) }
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
        ScrolltoTopBtn(
            modifier = with(scope) { Modifier.constrainAs(refs.component3(), scrollToTopConstraints) },
            lazyListState = lazyListState,
            color = amber
        )
        // Helpers added or removed during this pass require a new measure
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
