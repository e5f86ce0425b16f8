package tn.tnbac.ui.views

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.interObjs.InstituteInfos

class UniversiteCardItem (
    private val infos : InstituteInfos,
    private val index : Int,
    private val link : String,
    private val context: Context
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The 50.dp box matches the button's size, so the badge, which is centred on the bottom
        // edge, straddles the button's lower border.
        ConstraintLayout(
            modifier = Modifier
                .size(50.dp)
        ) {
            UniversiteCardContent(
                infos = infos,
                index = index,
                link = link,
                context = context
            ).apply {
                // Content is a member extension: apply supplies this card as receiver, and the
                // layout lambda supplies the ConstraintLayoutScope.
                Content()
            }
        }
    }
}
