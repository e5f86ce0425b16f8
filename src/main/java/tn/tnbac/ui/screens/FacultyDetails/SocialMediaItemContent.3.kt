/*
 * Hosts one social link cell inside a 50 dp ConstraintLayout and passes all four arguments to
 * SocialMediaItemLayout unchanged.
 */
package tn.tnbac.ui.screens.FacultyDetails

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.interObjs.FaculteInfos

@Composable
fun LazyItemScope.SocialMediaItemContent(
    infos: FaculteInfos,
    index: Int,
    link: String,
    context: Context
) {
    ConstraintLayout(
        Modifier
            .size(50.dp)
    ) {
        // The 50 dp size here matches the tile's size, so the parent's bottom edge, which the
        // badge is constrained to, lines up with the tile's bottom edge.
        SocialMediaItemLayout(infos, index, link, context)
    }
}
