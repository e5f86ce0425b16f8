/*
 * Builds the content of a gender selection dialog as a ConstraintLayout: a fixed-height colored
 * header band with a centered title, then two option cards drawn by genderDialogOptions. Both
 * cards start in Marine. Once isGenderClicked is true, the card matching the genre returned by
 * ficheFromPaper() stays Marine and the other fades to LightGray. GenderDialogContent computes the
 * two animated colors and passes them, together with the shared refs, the coroutine scope and both
 * state holders, down to genderDialogOptions. That function builds the row of cards through
 * dialogAnswersRow.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.rememberUpdatedState
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal

/**
 * isGenderClicked switches the cards from uniform color to highlighting the stored genre, and
 * genderDialogState is only forwarded to the click handlers.
 */
@Composable
fun GenderDialogContent(
    isGenderClicked : MutableState<Boolean>,
    genderDialogState: MutableState<Boolean>
) {
    // The minimum height keeps the dialog at least 200dp tall even when the header and options
    // measure shorter.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .defaultMinSize(minHeight = 200.dp)
    ) {
        // dialogBoxRef anchors both the title and the options row, and dialogBoxOptionsRef is
        // handed on for the options to constrain themselves with.
        val(dialogBoxRef,dialogBoxTextRef,dialogBoxOptionsRef) = createRefs()

        // The 75.dp height modifier fixes the band's height despite the wrapContent dimension
        // below, while its width stretches between the parent's start and end.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(75.dp)
                .graphicsLayer {
                    // No shape is set on this layer, so clipping uses the layer's default
                    // rectangular bounds.
                    clip = true
                }
                .background(Marine)
                .constrainAs(dialogBoxRef){
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                    horizontalBias = 0f
                    verticalBias = 0f
                }
        )

        // Linking all four sides to the header band centers the title inside it both ways.
        Text(
            text = "الجنس",
            modifier = Modifier
                .padding(0.dp, 0.dp, 0.dp, 0.dp)
                .constrainAs(dialogBoxTextRef) {
                    top.linkTo(dialogBoxRef.top)
                    bottom.linkTo(dialogBoxRef.bottom)
                    start.linkTo(dialogBoxRef.start)
                    end.linkTo(dialogBoxRef.end)
                },
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Tajawal,
            textAlign = TextAlign.Center,
        )

        // This scope belongs to the composition and is cancelled when the dialog leaves it. Both
        // click handlers receive it.
        val customAdapterCoroutine = rememberCoroutineScope()

        val remberInteractionResource = remember { MutableInteractionSource() }

        // Example: with isGenderClicked true and a stored genre of Female, the male target is
        // LightGray and the female target stays Marine. Each change waits 40ms, then animates over
        // 50ms.
        val waitinForMale by animateColorAsState(
            if (isGenderClicked.value) {
                if (ficheFromPaper().genre == Genre.Male) Marine else Color.LightGray
            } else Marine,
            tween(50,delayMillis = 40, easing = LinearOutSlowInEasing)
        )

        val waitinForFemale by animateColorAsState(
            if (isGenderClicked.value) {
                if (ficheFromPaper().genre == Genre.Female) Marine else Color.LightGray
            } else {
                Marine
            },
            tween(50, easing = LinearOutSlowInEasing, delayMillis = 40)
        )

        // Only the options get right-to-left direction. Start and end constraints and
        // direction-aware layouts inside them are mirrored, while the header keeps the ambient
        // direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            genderDialogOptions(
                scope = this,
                dialogBoxRef = dialogBoxRef,
                dialogBoxOptionsRef = dialogBoxOptionsRef,
                interactionSource = remberInteractionResource,
                customAdapterCoroutine,
                isGenderClicked,
                genderDialogState,
                waitinForMale,
                waitinForFemale
            )
        }

    }
}

// The male and female cards under the header: the first stores Male (GenderClickHandler), the
// second Female (GenderSelectionClick).
@Composable
private fun genderDialogOptions(
    scope: ConstraintLayoutScope,
    dialogBoxRef: ConstrainedLayoutReference,
    dialogBoxOptionsRef: ConstrainedLayoutReference,
    interactionSource: MutableInteractionSource,
    coroutineScope: CoroutineScope,
    isGenderClicked: MutableState<Boolean>,
    genderDialogState: MutableState<Boolean>,
    colorMale: Color,
    colorFemale: Color
) = with(scope) {
    // rememberUpdatedState keeps one State whose value is replaced on each recomposition. The card
    // content lambdas therefore read the current animated color without being rebuilt.
    val male = rememberUpdatedState(colorMale)
    val female = rememberUpdatedState(colorFemale)
    dialogAnswersRow(
        dialogBoxOptionsRef, dialogBoxRef, interactionSource,
        GenderClickHandler(coroutineScope, isGenderClicked, genderDialogState), colorMale,
        { GenderLogoContent(male)() },
        GenderSelectionClick(coroutineScope, isGenderClicked, genderDialogState), colorFemale,
        { ConstraintLayout(modifier = Modifier.fillMaxSize()) { GenderDialogLayout(this, {}, female)() } }
    )
}

