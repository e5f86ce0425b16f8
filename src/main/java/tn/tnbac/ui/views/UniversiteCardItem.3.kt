/*
 * Wraps one LinkedIn button in a 50dp ConstraintLayout that can be used as a lazy list item. It
 * passes its values unchanged to ConstraintLayoutContent.
 */
package tn.tnbac.ui.views

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.interObjs.InstituteInfos

class UniversiteCardLinkedinItem(private val infos: InstituteInfos, private val index: Int, private val link: String, val context: Context)
{


    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Inside the content lambda, this is the ConstraintLayoutScope that Content needs to
        // create references and place the button.
        ConstraintLayout(
            content = {
                ConstraintLayoutContent(
                    infos = infos,
                    index = index,
                    link = link,
                    context = context
                ).Content(scope = this)
            },
            modifier = Modifier
                .size(50.dp))
    }



}
