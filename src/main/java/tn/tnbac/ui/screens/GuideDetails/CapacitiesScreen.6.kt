/*
 * Draws capacity widgets and supplies the sums behind them. archiveRemPlItem stacks three circular
 * rings in a small card to compare one value against a total, labelled with either that total or
 * "P" plus a year. baguetteStat sorts section capacities in ascending order and turns them into
 * running fractions through PerCumulatif. It then draws one bar per section, with each bar's width
 * set to that fraction of the row. The remaining extensions add up capacity fields across a map of
 * ArchiveDispCaps, or find the last position of a code in a list of pairs.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveDispCaps
import tn.tnbac.ui.Views.Percentages
import tn.tnbac.ui.theme.MarineLight
import tn.tnbac.ui.theme.RedSultry
import tn.tnbac.ui.theme.TextStyles
import tn.tnbac.ui.theme.Trans3
import tn.tnbac.ui.theme.WhiteBG

@Composable
fun archiveRemPlItem(
    year : Int,
    sectionRem: Int,
    allRem: Int,
    modifier: Modifier
){
    Card(
        modifier = modifier.height(70.dp).width(70.dp),
        shape = RoundedCornerShape(15.dp),
        backgroundColor = MarineLight,
        elevation=4.dp
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (sectionRemDisp) = createRefs()
            val (textSection)= createRefs()

            // Builds {1 to sectionRem, 2 to the remainder}, so sectionRem 30 with allRem 100 gives
            // {1 to 30, 2 to 70}. The rings are drawn only when Percentages yields an entry for
            // key 1.
            Percentages(mapOf(1 to sectionRem,2 to allRem -sectionRem)).let {
                   pp ->
                pp[1]?.let {
                    // All three rings share one reference and the same centred constraints, so
                    // they sit on top of each other. Each later ring paints over the earlier ones,
                    // which makes this drawing order matter.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(4.dp)
                            .size(55.dp)
                            .constrainAs(sectionRemDisp) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                        progress = 1f,
                        color= Trans3,
                        strokeWidth = 8.dp
                    )
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(4.dp)
                            .size(55.dp)
                            .constrainAs(sectionRemDisp) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                        progress = 1f,
                        color= RedSultry,
                        strokeWidth = 6.dp
                    )
                    // This ring is drawn last, so its partial arc covers the red ring for the
                    // key-2 share and leaves red visible for the rest. A missing key-2 entry gives
                    // progress 0, which leaves the red ring fully visible.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(4.dp)
                            .size(55.dp)
                            .constrainAs(sectionRemDisp) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                        progress = pp.getOrDefault(2,0f),
                        color= Trans3,
                        strokeWidth = 6.dp
                    )
                }
            }
            // A year of 0 shows allRem as the label, and any other year shows as "P" followed by
            // the year. The label is centred vertically on the rings because it is tied to their
            // top and bottom.
            TextStyles.MediumButtonText(
                text =
                if(year  == 0)
                    "$allRem"
                else
                    "P${year}",
                modifier = Modifier.constrainAs(textSection){
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(sectionRemDisp.top)
                    bottom.linkTo(sectionRemDisp.bottom)
                }
            )


        }
    }
}

@Composable
fun baguetteStat(
    capacities : Map<Section,Int>,
    modifier: Modifier,
){
    // Sorting ascending and rebuilding the map keeps that order, since toMap preserves list order.
    // The running fractions therefore grow from the smallest section to the largest.
    val cumulatif = capacities.toList().sortedBy {
        it.second
    }.toMap() .PerCumulatif().values.toList()
    Card(modifier= modifier,shape= RoundedCornerShape(5.dp), backgroundColor = WhiteBG){
        ConstraintLayout(modifier= Modifier.fillMaxSize()) {
            val (ud) =  createRefs()
            Row(modifier = Modifier.constrainAs(ud){
                start.linkTo(parent.start,margin=4.dp)
                end.linkTo(parent.end, margin=4.dp)
            }){
                LazyRow(
                    modifier = Modifier.fillMaxWidth().padding(4.dp),
                    horizontalArrangement = Arrangement.spacedBy((1.5).dp)
                ) {
                    items(cumulatif){
                        // Each item's width is its running fraction of the row width, so later
                        // bars are wider. A fraction can reach at most 1 because PerCumulatif caps
                        // it there.
                        Column(modifier = Modifier
                            .padding(4.dp, bottom = 0.dp, top = 20.dp)
                            .fillParentMaxWidth(it))
                        {
                           Spacer(Modifier.height(4.dp).fillMaxWidth()
                               .background(Color.Black, RoundedCornerShape(4.dp))
                               .padding(1.dp, top = 3.dp))
                            // The start padding scales with the item's fraction, so 0.8 gives 0.36
                            // dp of inset.
                            Spacer(Modifier.padding((it * .45f).dp, top = 2.dp)
                                .background(Color.Black, RoundedCornerShape(3.dp))
                                .fillMaxWidth())
                        }
                    }}
            }
        }
    }
}


// Running sum of the section percentages, capped at 1.
fun Map<Section,Int>.PerCumulatif() : Map<Section,Float>
{
    return mutableMapOf<Section,Float>().also {
        var aux = 0f
        // Entries are summed in the order in which the Percentages result iterates. The output map
        // keeps that same insertion order.
        Percentages(this@PerCumulatif).forEach { section,percentage ->
            if ((aux + percentage) > 1f)
                // Only the stored value is capped, while aux keeps the full sum. For example,
                // shares 0.5, 0.3 and 0.4 store 0.5, 0.8 and 1, and aux ends at 1.2.
                it[section] = 1f
            else
                it[section] = aux + percentage
            aux += percentage
        }
    }


}

 /**
  * Adds totalCap from every entry, and an empty map gives 0. The running Int sum wraps around
  * silently on overflow.
  */
 fun Map<Int, ArchiveDispCaps>.getDispCapacity() : Int
{
     var rslt = 0
     this.forEach { codeId, archiveDispCaps ->
       rslt += archiveDispCaps.totalCap
     }
    return rslt
}


/**
 * Works like getDispCapacity but adds each entry's capacity field instead of totalCap.
 */
fun Map<Int, ArchiveDispCaps>.getDispSectionCapacity() : Int
{
    var rslt = 0
    this.forEach { codeId, archiveDispCaps ->
        rslt += archiveDispCaps.capacity
    }
    return rslt
}


// Index of the last pair with the given codeId, or -1.
fun List<Pair<Int, ArchiveDispCaps>>?.indexOf(codeId : Int ) : Int
{
    var rslt =-1
    // A null list skips the loop and returns -1. The scan never stops early, so for codes 3, 5, 3
    // with codeId 3 the result is 2.
    this?.forEachIndexed { index, pair ->
        if(pair.first == codeId)
            rslt = index
    }
    return rslt
}
