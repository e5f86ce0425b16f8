/*
 * Draws animated ring charts of how class capacities are split across sections, either as stacked
 * bands for every section or as a single band for one section. Both composables turn a
 * section-to-count map into fractions through Percentages, which divides by TotalCapacities and
 * orders sections by falling share; the multi-section ring also runs those fractions through
 * PercentagesCumulatif. Each composable flips a remembered flag once after its first composition,
 * so its animated targets move from 0 to the real fractions and the bands sweep in. A fraction
 * times 360 gives the sweep angle from the top (-90 degrees).
 */
package tn.tnbac.ui.Views

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.sevenColors
import tn.tnbac.ui.theme.tajawal

/**
 * Sample data keyed by 19, 20 and 21, each giving seven section counts; only the preview reads it,
 * through key 21.
 */
private val capacities= mapOf(
        Pair(19,mapOf(Pair(Section.L, 87),Pair(Section.M, 3),Pair(Section.SE, 3),Pair(Section.E, 34),Pair(Section.ST, 1),Pair(Section.SI, 1),Pair(Section.SP, 1))),
        Pair(20,mapOf(Pair(Section.L, 89),Pair(Section.M, 4),Pair(Section.SE, 6),Pair(Section.E, 34),Pair(Section.ST, 1),Pair(Section.SI, 1),Pair(Section.SP, 1))),
        Pair(21,mapOf(Pair(Section.L, 75),Pair(Section.M, 2),Pair(Section.SE, 8),Pair(Section.E, 66),Pair(Section.ST, 1),Pair(Section.SI, 1),Pair(Section.SP, 1)))
)
/**
 * Paints one band per rank of share, so capacitiesList needs at least seven entries or the list
 * indexing below throws. The centre shows the total count over a tinted chair icon.
 */
@Composable
fun donutsStatsMultiSection(
        fontSize: TextUnit = 28.sp,
        radius: Dp = 50.dp,
        strokewidth: Dp = 12.dp,
        animDuration: Int = 2000,
        animDelay: Int = 0,
        capacitiesList: Map<Section, Int>
) {

    var animationPlayed by remember { mutableStateOf(false) }
    // The constant key means the effect runs once per entry into the composition, not on every
    // recomposition.
    LaunchedEffect(key1 = true) {
        animationPlayed = true
    }
    // Entries come in falling order of share, so index 0 is the largest section whatever its name,
    // and each value is where that section's band ends. For capacities[21] the ends are about
    // 0.447, 0.876, 0.928, 0.941, 0.947, 0.954 and 0.960.
    var CumulatifPercentagesList = capacitiesList.PercentagesCumulatif().values.toList()
    // All seven states use the same tween, so the bands grow together and keep their order at
    // every frame.
    var curPercentageLimp = animateFloatAsState(
            targetValue = if (animationPlayed) CumulatifPercentagesList[0] else 0f,
            animationSpec = tween(
                    durationMillis = animDuration,
                    delayMillis = animDelay
            )
    )
    var curPercentageMp = animateFloatAsState(
            targetValue = if (animationPlayed) CumulatifPercentagesList[1] else 0f,
            animationSpec = tween(
                    durationMillis = animDuration,
                    delayMillis = animDelay
            )
    )
    var curPercentageSEp = animateFloatAsState(
            targetValue = if (animationPlayed) CumulatifPercentagesList[2] else 0f,
            animationSpec = tween(
                    durationMillis = animDuration,
                    delayMillis = animDelay
            )
    )
    var curPercentageEp = animateFloatAsState(
            targetValue = if (animationPlayed) CumulatifPercentagesList[3] else 0f,
            animationSpec = tween(
                    durationMillis = animDuration,
                    delayMillis = animDelay
            )
    )
    var curPercentageSTp = animateFloatAsState(
            targetValue = if (animationPlayed) CumulatifPercentagesList[4] else 0f,
            animationSpec = tween(
                    durationMillis = animDuration,
                    delayMillis = animDelay
            )
    )
    var curPercentageSIp = animateFloatAsState(
            targetValue = if (animationPlayed) CumulatifPercentagesList[5] else 0f,
            animationSpec = tween(
                    durationMillis = animDuration,
                    delayMillis = animDelay
            )
    )
    var curPercentageSPp = animateFloatAsState(
            targetValue = if (animationPlayed) CumulatifPercentagesList[6] else 0f,
            animationSpec = tween(
                    durationMillis = animDuration,
                    delayMillis = animDelay
            )
    )
    val MaxPercentage = listOf(curPercentageLimp.value, curPercentageMp.value, curPercentageSEp.value, curPercentageEp.value,
            curPercentageSTp.value, curPercentageSIp.value, curPercentageSPp.value).maxOrNull() ?: 0f
    // With no animationSpec this uses the default spring, and animateFloatAsState starts at the
    // first target, so the count is shown at once and only animates when the total later changes.
    val TotalClasses = animateFloatAsState(targetValue = capacitiesList.TotalCapacities().toFloat())
    Box() {
        // The pale full circle is the track. Bands are drawn from the longest sweep (index 6) to
        // the shortest (index 0), so each shorter arc paints over the start of the longer ones and
        // every section shows as its own coloured stretch. Round caps reach half a stroke width
        // past each end.
        Canvas(modifier = Modifier.size(radius * 2f)) {
            //line behind
            drawArc(
                    color = marine,
                    startAngle = -90f,
                    sweepAngle = 360f,
                    useCenter = false,
                    alpha = .2f,
                    style = Stroke(width = strokewidth.toPx(), cap = StrokeCap.Round),
            )
            // SP line
            drawArc(
                    color = sevenColors[6],
                    startAngle = -90f,
                    sweepAngle = curPercentageSPp.value*360,
                    useCenter = false,
                    style = Stroke(width = strokewidth.toPx(), cap = StrokeCap.Round),
            )


            // SI line
            drawArc(
                    color = sevenColors[5],
                    startAngle = -90f,
                    sweepAngle = curPercentageSIp.value*360,
                    useCenter = false,
                    style = Stroke(width = strokewidth.toPx(), cap = StrokeCap.Round),
            )
            // ST line
            drawArc(
                    color = sevenColors[4],
                    startAngle = -90f,
                    sweepAngle = curPercentageSTp.value*360,
                    useCenter = false,
                    style = Stroke(width = strokewidth.toPx(), cap = StrokeCap.Round),
            )
            // E line
            drawArc(
                    color = sevenColors[3],
                    startAngle = -90f,
                    sweepAngle = curPercentageEp.value*360,
                    useCenter = false,
                    style = Stroke(width = strokewidth.toPx(), cap = StrokeCap.Round),
            )

            // SE line
            drawArc(
                    color = sevenColors[2],
                    startAngle = -90f,
                    sweepAngle = curPercentageSEp.value*360,
                    useCenter = false,
                    style = Stroke(width = strokewidth.toPx(), cap = StrokeCap.Round),
            )

            // Mp line
            drawArc(
                    color = sevenColors[1],
                    startAngle = -90f,
                    sweepAngle = curPercentageMp.value*360,
                    useCenter = false,
                    style = Stroke(width = strokewidth.toPx(), cap = StrokeCap.Round),
            )

            // Lp line
            drawArc(
                    color = sevenColors[0],
                    startAngle = -90f,
                    sweepAngle = curPercentageLimp.value*360,
                    useCenter = false,
                    style = Stroke(width = strokewidth.toPx(), cap = StrokeCap.Round),
            )
        }
        // Sized like the canvas and stacked over it inside the outer Box, so the icon and the
        // number sit in the middle of the ring.
        Box(modifier = Modifier.size(radius*2f), contentAlignment = Alignment.Center){
            Image(
                    painterResource(id = R.drawable.icon_chair),
                    contentDescription = "",
                    modifier = Modifier
                            .padding(12.dp),
                    alpha = 0.3f,colorFilter = ColorFilter.tint( marine)
            )
            // The animated float is truncated by toInt, so 153.7 shows as 153.
            Text(
                    text = TotalClasses.value.toInt().toString(),
                    modifier = Modifier
                            .padding(top = 0.dp),
                    color = Color.Black,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center,
            )
        }
    }

}


/**
 * Shows one section's share of the whole as a single band plus a percentage label.
 */
@Composable
fun donutsStatsMonoSection(
        fontSize: TextUnit = 28.sp,
        radius: Dp = 50.dp,
        strokewidth: Dp = 12.dp,
        animDuration: Int = 2000,
        animDelay: Int = 0,
        capacities: Map<Section, Int>,
        userSection: Section
) {

    var animationPlayed by remember { mutableStateOf(false) }
    LaunchedEffect(key1 = true) {
        animationPlayed = true
    }
    var sectionCapacity = 0f
    // Matches on abrev rather than on the Section itself. If nothing matches, the share stays 0.
    // If several entries share the abrev, the last one in share order wins.
    var capacitiesList = capacities.Percentages()
    for ((k, v) in capacitiesList) {
        if (userSection.abrev == k.abrev) {
            sectionCapacity = v
        }
    }
    var totalClasses = capacities.TotalCapacities()
    var finalSectionPercentage = sectionCapacity
    // Only the section's share is animated. The label below reads the final value at once.
    val curPercentage = animateFloatAsState(
            targetValue = if (animationPlayed) sectionCapacity else 0f,
            animationSpec = tween(
                    durationMillis = animDuration,
                    delayMillis = animDelay
            )
    )
    Box() {
        Canvas(modifier = Modifier.size(radius * 2f)) {
            //line behind
            drawArc(
                    color = marine,
                    startAngle = -90f,
                    sweepAngle = 360f,
                    useCenter = false,
                    alpha = .2f,
                    style = Stroke(width = strokewidth.toPx(), cap = StrokeCap.Round),
            )

            // line in a specific section
            drawArc(
                    color = amberDark,
                    startAngle = -90f,
                    sweepAngle = curPercentage.value * 360.toFloat(),
                    useCenter = false,
                    style = Stroke(width = strokewidth.toPx(), cap = StrokeCap.Round),
            )
        }
    }
    // This Box is emitted beside the ring's Box, not inside it, so whether the label lands on the
    // ring depends on the caller's layout.
    Box(modifier = Modifier.size(2 * radius), contentAlignment = Alignment.Center) {
        // Shares under 1% never round to "0%" unless they are exactly zero; they read "1%>".
        // Otherwise the share is rounded to a whole percent: 75 of 154 gives 48.7, which shows as
        // "49%".
        Text(
                text = if (sectionCapacity * 100 < 1) if (sectionCapacity == 0f) "0%" else "1%>" else "${((sectionCapacity * 100).formatPercent())}%",
                modifier = Modifier
                        .padding(top = 0.dp),
                color = blackCoffee,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center,
        )
    }

}


@Preview(showBackground = true)
@Composable
fun donutsStatsMonoSectionPreview() {
    // Key 21 is in the sample map, so the !! does not throw here.
    donutsStatsMonoSection(capacities = capacities[21]!!, userSection = Section.L)
}

/**
 * Rounds to a whole number using String.format with the default locale, so the digits follow the
 * device's locale formatting.
 */
fun Float.formatPercent(): String {
    return String.format("%.0f", this)
}

/**
 * Turns the sorted shares into running end points for stacked arcs, in the same falling-share
 * order.
 */
fun Map<Section, Int>.PercentagesCumulatif(): Map<Section, Float> {
    // Starting the running sum at -0.04 pulls every end back by 4% of the circle. When the shares
    // sum to 1, the last band ends at 0.96, so the ring never quite closes. A first share below
    // 0.04 gives a negative end.
    val offset = 0.04f
    var cumulValue = -offset
    var cumulatif = mutableMapOf<Section, Float>()
    for (X in Percentages())
    {
        cumulValue = cumulValue + X.value
        // The clamp keeps a sweep from going past a full turn. NaN shares from a zero total fail
        // the comparison and are stored unchanged.
        cumulatif.put(X.key,if (cumulValue > 1f) 1f else cumulValue)
    }
    return cumulatif
}

/**
 * Returns each section's fraction of the summed counts, with entries reordered largest first. The
 * map that toMap builds keeps that order, and the ranked indexing in donutsStatsMultiSection
 * depends on it.
 */
fun Map<Section, Int>.Percentages(): Map<Section, Float> {
    var Repartition = mutableMapOf<Section, Float>()
    val totalClasses = TotalCapacities()
    for (x in entries) {
        // This is float division, so a zero total gives NaN (or infinity for a nonzero count)
        // instead of throwing.
        Repartition.put(x.key, x.value / totalClasses.toFloat())
    }
    // The sort is stable, so equal shares keep the input map's order; for capacities[21], ST, SI
    // and SP stay in that order.
    return Repartition.toList().sortedByDescending { (_, value) -> value }.toMap()
}

/**
 * A plain Int sum of the counts: 0 for an empty map, and it wraps silently on overflow.
 */
fun Map<Section, Int>.TotalCapacities(): Int {
    var totalClasses: Int = 0
    for (x in entries) {
        totalClasses = totalClasses + x.value
    }
    return totalClasses

}
