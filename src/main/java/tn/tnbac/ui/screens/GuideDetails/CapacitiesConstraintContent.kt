/*
 * Lays out a capacity summary inside a ConstraintLayout. A donut chart sits in the right half. To
 * its left are the user's section amount above and the overall total below. A zero-size anchor
 * centered on the donut separates the two value rows, and each small label is pinned just above
 * its value. archiveLoading decides for each row whether the number or a rotated Lottie
 * placeholder is drawn. Both use the same reference and constraints, so the slot does not move.
 * invoke is a member extension, so it needs this instance and a ConstraintLayoutScope as
 * receivers.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.Views.donutsStatsMonoSection
import tn.tnbac.ui.Views.TotalCapacities
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * Holds only the inputs for one render; when capacities is null, the chart and the section amount
 * read the demo map instead.
 */
class CapacitiesConstraintContent(
    private val userSection: Section,
    private val archiveLoading: MutableState<Boolean>,
    private val capacities: Map<Section, Int>?,
    private val progressAmberDark: LottieAnimationState,
    private val progressMarine: LottieAnimationState,
    private val compositionAmberDark: LottieCompositionResult,
    private val compositionMarine: LottieCompositionResult,
) {

    @Composable
    fun ConstraintLayoutScope.invoke() {
        // Both guidelines are fractions of the layout width. On a 400dp wide layout, guideLine1
        // sits 200dp from the start and guideLine2 sits 260dp from the start, which is 140dp from
        // the end.
        val guideLine1 = createGuidelineFromStart(0.5f)
        val guideLine2 = createGuidelineFromEnd(0.35f)

        val (donuts, userSectionText, capAmount, capAll, scamAmount, segment, spare1, spare2) = createRefs()

        // The donut is 80dp square, kept 24dp above the parent bottom and centered between
        // guideLine1 and the parent end.
        Box(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .size(80.dp)
                .constrainAs(donuts) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(guideLine1)
                    end.linkTo(parent.end)
                }, contentAlignment = Alignment.TopStart
        ) {
            // Falls back to the demo capacities when no data is available
            val mapToUse = capacities ?: capacities_demo[21]!!
            donutsStatsMonoSection(
                capacities = mapToUse,
                userSection = userSection
            )
        }

        // This invisible box takes the donut's vertical middle at guideLine1, so the amount row
        // ends above it and the total row starts below it.
        Box(modifier = Modifier
            .size(0.dp)
            .constrainAs(segment) {
                top.linkTo(donuts.top)
                bottom.linkTo(donuts.bottom)
                start.linkTo(guideLine1)
                end.linkTo(guideLine1)
            })

        // The label has no vertical anchor of its own; it follows the start of whatever holds
        // capAmount, whether the number or the placeholder.
        Text(
            text = userSection.ar,
            modifier = Modifier
                .padding(start = 4.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)
                .constrainAs(userSectionText) {
                    bottom.linkTo(capAmount.top)
                    start.linkTo(capAmount.start)
                },
            color = blackCoffee,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal
        )

        if (archiveLoading.value) {
            // The chosen map must contain userSection, or the !! throws a NullPointerException
            // during composition.
            val capByAmountUserSection =
                if (capacities == null) capacities_demo[21]!![userSection]!! else capacities[userSection]!!
            Text(
                text = capByAmountUserSection.toString(),
                modifier = Modifier
                    .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)
                    .constrainAs(capAmount) {
                        bottom.linkTo(segment.top)
                        end.linkTo(guideLine2)
                    },
                color = amberDark,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal
            )
        } else {
            // value stays null until the composition has loaded. The placeholder reuses
            // capAmount's constraints so the label above keeps its position.
            val composition = compositionAmberDark.value
            LottieAnimation(
                composition,
                progress = { progressAmberDark.progress },
                modifier = Modifier
                    .size(35.dp)
                    .rotate(180f)
                    .constrainAs(capAmount) {
                        bottom.linkTo(segment.top)
                        end.linkTo(guideLine2)
                    }
            )
        }

        Text(
            text = "\u0627\u0644\u0643\u0644", modifier = Modifier
                .padding(start = 4.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)
                .constrainAs(capAll) {
                    bottom.linkTo(scamAmount.top)
                    start.linkTo(scamAmount.start)
                }, color = blackCoffee, fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal
        )

        // When the map is null, this row shows "0", unlike the donut and the section amount, which
        // use demo data.
        if (archiveLoading.value) {
            val capValueAll =
                capacities?.TotalCapacities()?.toString() ?: "0"
            Text(
                text = capValueAll,
                modifier = Modifier
                    .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)
                    .constrainAs(scamAmount) {
                        top.linkTo(segment.bottom)
                        end.linkTo(guideLine2)
                    },
                color = marine,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal
            )
        } else {
            // Mirrors the amber placeholder, 35dp and rotated 180 degrees, but tied to scamAmount
            // below the anchor.
            val composition = compositionMarine.value
            LottieAnimation(
                composition,
                progress = { progressMarine.progress },
                modifier = Modifier
                    .size(35.dp)
                    .rotate(180f)
                    .constrainAs(scamAmount) {
                        top.linkTo(segment.bottom)
                        end.linkTo(guideLine2)
                    }
            )
        }
    }
}
