/*
 * Lays out the remarks for one Code and user Section in a padded full-width column. A general
 * remarks block comes first, but only when the Disp entry chosen by the code's id has test set.
 * Then every condition that filter keeps from that entry's explicit conditions gets its own
 * ConstraintLayout, in the order filter returns them.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.explicitAllConditions
import tn.tnbac.bluePrint.fromBook.filter

internal class RemarquesItemContent(
    val code: Code,
    val userSection: Section,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The entry name uses the id's last three digits, since % binds before +: id 2104
            // gives Disc_104.
            if (Disp.valueOf("Disc_" + code.id % 1000).test) {
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                ) {
                    remarquesConstraintContent()
                }
            }


            // The same entry is looked up again here, outside the if, so the condition rows still
            // show when the block above is hidden.
            filter(
                explicitAllConditions(Disp.valueOf("Disc_" + code.id % 1000)),
                code,
                userSection
            ).forEach { condition ->
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                ) {
                    remarquesConditionConstraintContent(
                        condition = condition
                    )
                }
            }
        }
    }
}
