package tn.tnbac.ui.views

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.interObjs.InstituteInfos

/**
 * Implements the item-content lambda type so an instance can be passed straight to
 * LazyListScope.item. The 50.dp square fixes the size of every YouTube entry in the row.
 */
internal class UniversiteCardYoutubeItem(
    private val infos: InstituteInfos,
    private val index: Int,
    private val link: String,
    private val context: Context
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ConstraintLayout(modifier = Modifier.size(50.dp)) {
            // With no constraints in the block, the child is placed at the layout's top-start.
            val (name) = createRefs()
            UniversiteCardYoutubeItemLayout(
                scope = this,
                modifier = Modifier.constrainAs(name) { }, infos = infos,
                index = index,
                link = link,
                context = context
            )
        }
    }
}
