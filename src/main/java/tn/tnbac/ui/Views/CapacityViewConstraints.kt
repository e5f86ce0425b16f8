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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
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
 * isLoading and on trioBrief, which may be null.
 */
class CapacityViewConstraints(private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit, private val isLoading: MutableState<Boolean>, private val trioBrief: TrioBrief?, private val progress: LottieAnimationState, private val composition: LottieCompositionResult) {
    @Composable
    operator fun invoke() {
        // Read the helper hash before reset() so the check after layout can tell whether this
        // composition changed the helpers.
        val helpersHashCode = this.scope.helpersHashCode
        this.scope.reset()
        with(this.scope) {
            // Every other element is placed relative to the card reference.
            val (titleRef, valueRef, detailRef, card) = createRefs()
            // The card is only a coloured background with no content of its own.
            Card(
                Modifier.fillMaxWidth().height(60.dp).constrainAs(card, CapacityCardConstraints()),
                RoundedCornerShape(15f.dp),
                marine,
                elevation = 0.dp,
                content = {}
            )
            // Recreate the constraint object only when the card reference changes.
            Text(
                "طاقة الإستيعاب",
                Modifier.constrainAs(
                    titleRef,
                    remember(card) { CapacityTitleConstraints(card) }
                ), marine, 12.sp, null, FontWeight.Bold, tajawal
            )
            // When isLoading is true, the data or the no-connection state is shown. Otherwise only
            // the Lottie animation is shown.
            if (isLoading.value) {
                // A year_capacity of 99 selects the no-connection icon and message. A null
                // trioBrief fails this test and falls to the value branch.
                if (trioBrief?.year_capacity == 99) {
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
                    val trioBrief1: TrioBrief? = this@CapacityViewConstraints.trioBrief
                    Text(
                        trioBrief1?.capacity.toString(),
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
                    // The current year comes from the device calendar, so the highlight follows
                    // the device clock.
                    val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
                    val trioBrief2: TrioBrief? = this@CapacityViewConstraints.trioBrief
                    // The year badge is highlighted when it matches the current year
                    val bgColor: Color = if (trioBrief2 != null) {
                        // year_capacity holds the last two digits, e.g. 24 gives 2024. Only an
                        // exact match with the current year turns the badge amber.
                        if (currentYear == 2000 + trioBrief2.year_capacity) {
                            amber
                        } else {
                            marineLight
                        }
                    } else {
                        marineLight
                    }
                    val trioBrief3: TrioBrief? = this@CapacityViewConstraints.trioBrief
                    // Builds the shown year the same way: "20" plus 24 gives "2024".
                    Text(
                        "20" + trioBrief3?.year_capacity.toString(),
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
                // Pass progress as a lambda so it is read while drawing. remember keeps the same
                // lambda instance for a given progress.
                LottieAnimation(
                    composition.value,
                    remember(progress) { { progress.progress } },
                    Modifier.size(70.dp).constrainAs(
                        valueRef,
                        remember(card) { CapacityAnimationConstraints(card) }
                    )
                )
            }
        }
        // Tell the owner when helpers changed during this composition so it can react.
        if (this.scope.helpersHashCode != helpersHashCode) {
            this.onHelpersChanged()
        }
    }
}
