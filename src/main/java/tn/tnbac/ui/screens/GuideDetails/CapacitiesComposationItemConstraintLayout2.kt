/*
 * Lays out a capacities summary inside a Compose ConstraintLayout scope: a large total number, a
 * bar drawn by baguetteStat, and a column of one row per section. invoke() must run inside a
 * composition. It resets the scope, creates references and a centre guideline, and places each
 * child against them. The total ends at the centre guideline, the bar sits below the total, and
 * the column sits below the bar and is pinned to the parent's bottom. It reads the scope's helper
 * hash before laying out and again afterwards, and calls onHelpersChanged when the two differ.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.Views.TotalCapacities
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.sevenColors
import tn.tnbac.ui.theme.tajawal

class CapacitiesComposationItemConstraintLayout2(
    private val scope : ConstraintLayoutScope,
    private val onHelpersChanged : () -> Unit,

    private val capacities : Map<Section,Int>?,
    private val userSection: Section
){
    @Composable
    operator fun invoke() {
        // The hash is read before reset so the final check can tell whether this composition
        // changed the helpers.
        val helpersHashCode= scope.helpersHashCode
        // Reset clears the references and helpers left from the previous pass before new ones are
        // created.
        scope.reset()

        with(scope) {
        val (statsB, statsTotal, statsT, stats)=scope.createRefs()

        // This guideline sits at half the width and gives the total its end anchor.
        val guide50=scope.createGuidelineFromStart(0.5f)
        // A null or empty map shows no total.
        if (!capacities.isNullOrEmpty()){
            Text(
                text = capacities.TotalCapacities().toString(),
                modifier=Modifier
                    .padding(start=8.dp, top=2.dp, end=8.dp, bottom=2.dp)
                    .constrainAs(statsTotal) {
                        end.linkTo(guide50)
                    },
                color= marine,
                fontSize=34.sp,
                fontWeight= FontWeight.Bold,
                fontFamily = tajawal,
            )


        }


        val compoModifier=Modifier
            .padding(bottom = 12.dp)
            .height(15.dp)
        // A null map skips both the bar and the column; an empty map still reaches baguetteStat
        // and produces a column with no rows.
        if (capacities != null) {
        baguetteStat(capacities, modifier = compoModifier.
        constrainAs(statsB){
            top.linkTo(statsTotal.bottom)
        }
        )
        Column (
            modifier=Modifier
                .padding(start=12.dp, end = 12.dp)
                .fillMaxWidth()
                .wrapContentHeight()

                .constrainAs(stats){
                    top.linkTo(statsB.bottom)
                    bottom.linkTo(parent.bottom)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The sort is by count, largest first, so index works as the rank. For example, {A=3,
            // B=0, C=5} sorts to C at 0, A at 1 and B at 2, and B draws no row because its count
            // is zero. sevenColors is indexed by this rank, so it needs at least as many entries
            // as there are pairs with a nonzero count.
            capacities.toList().sortedWith(CapacitiesComposationItemComparator()).forEachIndexed(
            ){index,(matter, value)->
                if (value!=0){
                    // Each row also gets the full list sorted the same way, the user's section and
                    // the overall total.
                    compoItem(
                        rank = index,
                        matter = matter,
                        matters = capacities.toList().sortedWith(CapacitiesComposationItemLambdaComparator()),
                        par = sevenColors[index],
                        grade = userSection,

                        dasha = capacities.TotalCapacities()
                    )
                }
            }
        }
        }
        }

        // Helpers (guidelines) changed during this composition: notify the layout
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
