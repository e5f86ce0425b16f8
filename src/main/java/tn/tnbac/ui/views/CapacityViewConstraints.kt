/*
 * Draws the capacity tile inside a ConstraintLayout. An empty 60dp marine card anchored to the
 * bottom is the backdrop, and the title, value, year badge, icon or animation are placed relative
 * to it by the constraint factories at the end of the file. isLoaded chooses between the Lottie
 * animation and the data. Within the data branch, a year_capacity of 99 swaps the capacity number
 * and year badge for the no-connection icon and message. Factories that take the card reference
 * are wrapped in remember(card), so their lambdas are rebuilt only when that reference changes.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SignalWifiStatusbarConnectedNoInternet4
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.LottieComposition
import java.util.Calendar
import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.marineLight
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.varelaRound
import tn.tnbac.ui.theme.whiteBG

/**
 * Lays out the capacity card inside the given ConstraintLayoutScope. The content shown depends on
 * isLoaded and on trioBrief, which may be null.
 */
@Composable
fun ConstraintLayoutScope.capacityViewContent(isLoaded: MutableState<Boolean>, trioBrief: TrioBrief?, progress: Float, composition: LottieComposition?) {
        run {
            // valueRef and detailRef are each bound by only one element at a time, because the
            // icon, the value text and the animation sit in mutually exclusive branches.
            val (titleRef, valueRef, detailRef, card) = createRefs()
            // The card has no content and is only a coloured backdrop; every other element is
            // positioned from its reference.
            Card(
                Modifier.fillMaxWidth().height(60.dp).constrainAs(card, CapacityCardConstraints()),
                RoundedCornerShape(15f.dp),
                marine,
                elevation = 0.dp,
                content = {}
            )
            // The title sits outside the card, with its bottom linked to the card's top.
            Text(
                "طاقة الإستيعاب",
                Modifier.constrainAs(
                    titleRef,
                    remember(card) { CapacityTitleConstraints(card) }
                ), marine, 12.sp, null, FontWeight.Bold, tajawal
            )
            // When isLoaded is true, the data or the no-connection state is shown. Otherwise only
            // the Lottie animation is shown.
            if (isLoaded.value) {
                // If trioBrief is null, the comparison is false and the else branch runs, showing
                // empty value and year texts on a marineLight badge.
                if (trioBrief?.year_capacity == 99) {
                    // The icon is centred on the whole parent rather than on the card.
                    Icon(
                        Icons.Filled.SignalWifiStatusbarConnectedNoInternet4,
                        "no cnx",
                        Modifier.constrainAs(
                            valueRef,
                            CapacityIconConstraints()
                        ).size(30.dp),
                        Color.White
                    )
                    Text(
                        "الانترنات فيها مشكل",
                        Modifier.constrainAs(
                            detailRef,
                            remember(card) { CapasityNoInternetTextConstraints(card) }
                        ),
                        whiteBG,
                        12.sp,
                        null,
                        FontWeight.Normal,
                        tajawal
                    )
                } else {
                    // trioBrief1, trioBrief2 and trioBrief3 are plain copies of trioBrief, each
                    // read independently with null checks.
                    val trioBrief1: TrioBrief? = trioBrief
                    Text(
                        trioBrief1?.capacity?.toString() ?: "",
                        Modifier.constrainAs(
                            valueRef,
                            remember(card) { CapacityValueConstraints(card) }
                        ),
                        whiteBG,
                        26.sp,
                        null,
                        FontWeight.Bold,
                        tajawal
                    )
                    // The current year is read from the device calendar again on every
                    // recomposition of this branch.
                    val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
                    val trioBrief2: TrioBrief? = trioBrief
                    // The year badge is highlighted when it matches the current year
                    val bgColor: Color = if (trioBrief2 != null) {
                        // For example, a year_capacity of 24 compares with 2024, so the badge
                        // turns amber in 2024 and marineLight in other years.
                        if (currentYear == 2000 + trioBrief2.year_capacity) {
                            amber
                        } else {
                            marineLight
                        }
                    } else {
                        marineLight
                    }
                    val trioBrief3: TrioBrief? = trioBrief
                    // The label prefixes "20" to the raw number, so 24 is shown as 2024; a null
                    // trioBrief gives an empty label.
                    Text(
                        trioBrief3?.year_capacity?.let { "20$it" } ?: "",
                        Modifier.clip(RoundedCornerShape(15f.dp))
                            .background(bgColor)
                            .padding(4f.dp, 0.dp, 4f.dp, 0.dp)
                            .constrainAs(
                                detailRef,
                                remember(card) { CapacityYearConstraints(card) }
                            ),
                        marine,
                        11.sp,
                        null,
                        FontWeight.Bold,
                        varelaRound
                    )
                }
            } else {
                // Progress is passed as a lambda, so the animation reads the latest value each
                // time it draws.
                LottieAnimation(
                    composition,
                    { progress },
                    Modifier.size(70.dp).constrainAs(
                        valueRef,
                        remember(card) { CapacityAnimationConstraints(card) }
                    )
                )
            }
        }
}

// Where the parts of a tile stand: the 60dp card at the bottom, its title above it, the value in
// its middle and the year at its end; the no-connection icon in the middle of the tile
fun CapacityCardConstraints(): ConstrainScope.() -> Unit = { bottom.linkTo(parent.bottom) }
/**
 * Places the title directly above the card, aligned with the card's start edge.
 */
fun CapacityTitleConstraints(card: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    bottom.linkTo(card.top)
    start.linkTo(card.start)
}
/**
 * Used only for the no-connection icon, which is centred on the parent and not on the card.
 */
fun CapacityIconConstraints(): ConstrainScope.() -> Unit = { centerTo(parent) }
/**
 * Centres the element vertically on the card and keeps it 16dp in from the card's end.
 */
fun CapasityNoInternetTextConstraints(card: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(card.top)
    bottom.linkTo(card.bottom)
    end.linkTo(card.end, margin = 16.dp)
}
fun CapacityValueConstraints(card: ConstrainedLayoutReference): ConstrainScope.() -> Unit = { centerTo(card) }
/**
 * The year badge reuses the no-connection text placement, since the two never appear together.
 */
fun CapacityYearConstraints(card: ConstrainedLayoutReference) = CapasityNoInternetTextConstraints(card)
/**
 * The loading animation takes the same centred spot on the card as the capacity value.
 */
fun CapacityAnimationConstraints(card: ConstrainedLayoutReference) = CapacityValueConstraints(card)
