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
 * Invoked from a LazyListScope.item with its LazyItemScope. The 50.dp square fixes the size of
 * every YouTube entry in the row.
 */
internal class UniversiteCardYoutubeItem(
    private val infos: InstituteInfos,
    private val index: Int,
    private val link: String,
    private val context: Context
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ConstraintLayout(modifier = Modifier.size(50.dp)) {
            UniversiteCardContent(infos = infos, index = index, link = link, context = context).apply { Content() }
        }
    }
}
