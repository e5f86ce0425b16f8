package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.ui.theme.tajawal

/**
 * Lays out the two answer cards of the remove dialog inside a ConstraintLayoutScope owned by the
 * caller. As a composable function value it must be invoked from within that ConstraintLayout's
 * content, because its refs and guideline are created on that scope.
 */
class RemoveDialogContent(
    private val scope: ConstraintLayoutScope,
    private val interactionSource: MutableInteractionSource,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val isRemoveClicked: MutableState<Boolean>,
    private val yupOrNope: MutableState<Boolean>,
    private val removeDialogState: MutableState<Boolean>,
    private val colorNope: State<Color>,
    private val colorYup: State<Color>,
    private val navController: NavHostController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(scope) {
            val (noCard, yesCard) = createRefs()
            // Guideline at half the width. Each 150dp card sits 16dp off it, leaving a 32dp gap
            // centred between the two.
            val centerGuideline: ConstraintLayoutBaseScope.VerticalAnchor =
                createGuidelineFromStart(0.5f)

            // Reading colorNope.value and colorYup.value during composition makes the cards
            // recompose when those states change. Both cards share one interaction source with no
            // indication, so neither shows a press effect.
            Card(
                modifier = Modifier
                    .size(150.dp)
                    .constrainAs(noCard) {
                        end.linkTo(centerGuideline, 16.dp)
                        bottom.linkTo(parent.bottom, 16.dp)
                    }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = DismissRemoveAction(
                            coroutineScope,
                            isRemoveClicked,
                            yupOrNope,
                            removeDialogState
                        )
                    ),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = colorNope.value,
                content = NopeCardContent(colorNope)
            )

            Card(
                modifier = Modifier
                    .size(150.dp)
                    .constrainAs(yesCard) {
                        bottom.linkTo(parent.bottom, 16.dp)
                        start.linkTo(centerGuideline, 16.dp)
                    }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = ConfirmRemoveAction(
                            coroutineScope,
                            isRemoveClicked,
                            yupOrNope,
                            removeDialogState,
                            navController
                        )
                    ),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = colorYup.value,
                content = {
                    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                        val (yesText, _, emptySpace) = createRefs()
                        // White covers 140dp of the 150dp card from the top, leaving a 10dp band
                        // of the card colour along the bottom.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(140.dp)
                                .graphicsLayer(BannerGraphicsLayer)
                                .background(Color.White)
                                .constrainAs(emptySpace) {
                                    top.linkTo(parent.top)
                                }
                        )
                        Text(
                            text = "نعم",
                            modifier = Modifier
                                .constrainAs(yesText) {
                                    top.linkTo(parent.top)
                                    // The 10dp bottom margin centres the text within the 140dp
                                    // white area rather than the whole card, so it sits on white
                                    // in the card's own colour.
                                    bottom.linkTo(parent.bottom, 10.dp)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                },
                            color = colorYup.value,
                            fontSize = 35.sp,
                            fontFamily = tajawal,
                            fontWeight = FontWeight.ExtraBold,
                            textAlign = TextAlign.Center
                        )
                    }
                })
        }
    }
}
