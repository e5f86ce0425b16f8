/*
 * Draws a 75dp header bar with a two-line centered title, a filter icon at the end and a Lottie
 * animation at the start. The caller owns every state holder: a tap on the bar flips
 * settingsVisible, rotationState sets the icon angle, progress and composition drive the
 * animation, and the view model's isLoaded flag shrinks the animation away. The composable keeps
 * no state of its own and writes only settingsVisible.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import tn.tnbac.R
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel
import tn.tnbac.ui.theme.Amber
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal

@Composable
internal fun SortedChoicesPrincipalScreenContent(
    settingsVisible: MutableState<Boolean>,
    allTrioBriefViewModel: AllTrioBriefViewModel,
    progress: LottieAnimationState,
    rotationState: State<Float>,
    composition: LottieCompositionResult
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(75.dp)
            .background(color = Marine)
            // Tapping the header shows or hides the settings panel
            .clickable { settingsVisible.value = !settingsVisible.value }
    ) {
        // Each reference names one child so the constraints below can link children to each other
        // as well as to the parent.
        val (suggestions, mainRound, settings, goBack, animation) = createRefs()
        Text(
            text = "إقتراحات",
            modifier = Modifier
                .padding(top = 8.dp)
                .constrainAs(suggestions) {
                    top.linkTo(parent.top)
                    // Linking the title's bottom to the subtitle's top, while the subtitle's top
                    // links back to the title's bottom, keeps the two texts stacked as one block
                    // between the bar's top and the subtitle.
                    bottom.linkTo(mainRound.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = Color.White,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Tajawal,
            textAlign = TextAlign.Center,
        )
        Text(
            text = "الدّورة الرّئيسية",
            modifier = Modifier
                .padding(top = 0.dp, bottom = 8.dp)
                .constrainAs(mainRound) {
                    top.linkTo(suggestions.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = Amber,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Tajawal,
            textAlign = TextAlign.Center,
        )
        Icon(
            painter = painterResource(id = R.drawable.icon_filter),
            contentDescription = null,
            modifier = Modifier
                .rotate(rotationState.value)
                .size(25.dp)
                .constrainAs(settings) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Top and bottom both link to the parent, which centres the icon vertically;
                    // the end margin keeps it 24dp from the edge, mirroring the animation's start
                    // margin.
                    end.linkTo(parent.end, margin = 24.dp)
                },
            tint = Color.White
        )

        // While isLoaded is false the target is 40dp; when it turns true, the size animates down
        // to 0dp, so the animation shrinks out of view instead of vanishing at once.
        val size = animateDpAsState(targetValue = if (allTrioBriefViewModel.isLoaded.value) 0.dp else 40.dp)
        LottieAnimation(
            composition = composition.value,
            progress = { progress.progress },
            modifier = Modifier
                .size(size.value)
                .constrainAs(animation) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start, margin = 24.dp)
                }
        )
    }
}
