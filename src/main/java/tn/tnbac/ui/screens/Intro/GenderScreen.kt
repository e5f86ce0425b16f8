/*
 * Builds an intro pager page where the user picks one of two round buttons, animating their
 * colours from the shared clicked flag and the chosen gender. The screen forces right-to-left
 * layout and places the picture, the question and the two buttons in a ConstraintLayout. Each
 * placement rule lives in a small ConstrainScope function object. Each tap goes to a function
 * object that receives the coroutine scope, both states and the pager state, so selection, storage
 * and the page change happen outside this composable.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.ui.theme.tajawal
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.ui.theme.marine

@Composable
fun genderScreen(
    pagerState: PagerState,
    userGender: MutableState<Genre>,
    isGenderClicked: MutableState<Boolean>,
) {
    var density = LocalDensity.current
    val scope = rememberCoroutineScope()
    var source = remember { MutableInteractionSource() }
    // Before any tap both buttons are marine; once isGenderClicked is true the chosen one stays
    // marine and the other turns light grey. For example, picking Male keeps colorMale marine and
    // greys colorFemale over a 50 ms tween that starts after 40 ms.
    var colorMale : State<Color> = animateColorAsState(
        if (isGenderClicked.value) {
            if(userGender.value == Genre.Male) marine
            else Color.LightGray
        } else {
            marine
        },
        animationSpec = tween(
            durationMillis = 50,
            delayMillis = 40,
            easing = LinearOutSlowInEasing
        ),
    )
    // Mirrors colorMale with Genre.Female as the highlighted value.
    var colorFemale : State<Color> = animateColorAsState(
        if (isGenderClicked.value) {
            if(userGender.value == Genre.Female) marine
            else Color.LightGray
        } else {
            marine
        },
        animationSpec = tween(
            durationMillis = 50,
            delayMillis = 40,
            easing = LinearOutSlowInEasing
        ),
    )

    // With the direction forced to Rtl, every start anchor below is the right edge, so the male
    // button, tied to parent start, sits on the right and the female button on the left.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ){
        // Padding comes after background, so white fills the whole screen while content stays 24
        // dp from each side and ends 200 dp above the bottom.
        ConstraintLayout(
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(24.dp,0.dp,24.dp,200.dp)) {
            var (
                imgTop,
                text,
                btnMale,
                btnFemale,
            ) = createRefs()
            // Both buttons put their bottoms on this line at 30 % of the padded height, and the
            // picture fills the space above the male button.
            var topGuideLine = createGuidelineFromTop(0.3f)
            Image(painterResource(R.drawable.im_launch_screen_user_gender), null,
                modifier = Modifier.constrainAs(imgTop){
                    GenderScreenTopConstraint(btnMale)(this)
                })
            // Only the bottom is constrained, so the question sits on the padded bottom edge.
            Text("ما هو نوعك ؟", Modifier.constrainAs(text){
                GenderScreenCenterConstraint(this)
            }, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // The two buttons link to each other's facing edge with a 16 dp margin and share one
            // interaction source; a male tap runs GenderScreenLaunch.
            genderButton(
                modifier =
                    Modifier.constrainAs(btnMale){
                        GenderScreenStartConstraint(btnFemale.start,topGuideLine)(this)
                    }.size(100.dp),
                image = R.drawable.im_icon_m, text = "ذكر",
                source = source, color = colorMale.value,
                shape = CircleShape, scope = scope,
                userGender = userGender,
                nextClick = GenderScreenLaunch(scope,isGenderClicked,userGender,pagerState),
                gender = false)
            genderButton(
                modifier =
                    Modifier.constrainAs(btnFemale){
                        GenderScreenEndConstraint(btnMale.end,topGuideLine)(this)
                    }.size(100.dp),
                image = R.drawable.im_icon_f, text = "أنثى",
                source = source, color = colorFemale.value,
                shape = CircleShape, scope = scope,
                userGender = userGender,
                nextClick = GenderScreenOnGenderClick(scope,isGenderClicked,userGender,pagerState),
                gender = true)
        }
    }
}

/** A round choice: the faint tinted picture behind the label, the whole circle taps to nextClick. */
@Composable
fun genderButton(
    modifier: Modifier, image: Int, text: String, source: MutableInteractionSource, color: Color, shape: Shape,
    scope: CoroutineScope, userGender: MutableState<Genre>, nextClick: () -> Unit, gender: Boolean
) {
    // Clipping before the border keeps the outline round; with a null indication a tap shows no
    // ripple, so the colour animation is the only feedback.
    Box(modifier.clip(shape).border(2.dp, color, shape).clickable(interactionSource = source, indication = null, onClick = nextClick),
        contentAlignment = Alignment.Center) {
        // The picture is drawn at 20 % opacity and tinted with the same animated colour, so it
        // greys out along with the label.
        Image(painterResource(image), null, Modifier.fillMaxSize(), alpha = 0.2f, colorFilter = ColorFilter.tint(color))
        Text(text, color = color, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold, fontFamily = tajawal)
    }
}
