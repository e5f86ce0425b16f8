/*
 * Builds the confirmation dialog for removing grades in Compose. removeDialogContent draws a
 * header band and a title inside a ConstraintLayout and derives two animated card colours from the
 * shared click state. It then builds RemoveDialogContent with its own ConstraintLayoutScope and
 * invokes it at once, which places the no and yes cards in the same layout. The three MutableState
 * flags are shared by the caller, the colour logic and the click handlers, so a tap written by
 * RemoveDialogClick or RemoveClickHandler recolours both cards on the next recomposition. Only the
 * yes card's handler receives the NavHostController.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * Used as a composable lambda that holds everything the two cards need. The scope must be the
 * ConstraintLayoutScope whose layout is composing at that moment, because createRefs and the
 * guideline are created on it and the cards are constrained against that parent.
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
            // A guideline at fraction 0.5 from the start marks the horizontal centre. The cards
            // sit 16 dp on either side of it, which leaves a 32 dp gap, so the pair needs about
            // 332 dp of width (150 + 32 + 150).
            val centerGuideline: ConstraintLayoutBaseScope.VerticalAnchor =
                createGuidelineFromStart(0.5f)

            // This is the no card. Both cards share one interaction source and pass indication
            // null, so a tap shows no ripple and only the colour animation reacts. Its background
            // and its body both read colorNope.
            Card(
                modifier = Modifier
                    .size(150.dp)
                    .constrainAs(noCard) {
                        end.linkTo(centerGuideline, 16.dp)
                        // Both cards hang 16 dp above the bottom of the parent, which is the
                        // dialog's ConstraintLayout with its 260 dp minimum height.
                        bottom.linkTo(parent.bottom, 16.dp)
                    }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = RemoveDialogClick(
                            coroutineScope,
                            isRemoveClicked,
                            yupOrNope,
                            removeDialogState
                        )
                    ),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = colorNope.value,
                content = { DispenseDialogBody(colorNope) }
            )

            // This is the yes card; unlike the no card, its handler also gets navController.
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
                        onClick = RemoveClickHandler(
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
                        // The middle ref is discarded; only the text and the white shape are
                        // constrained.
                        val (yesText, _, emptySpace) = createRefs()
                        // The 140 dp white box is pinned to the top of the 150 dp card, so before
                        // RemoveDialogInnerSemiOvalLayer reshapes it, only a 10 dp strip of
                        // colorYup stays visible below it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(140.dp)
                                .graphicsLayer(RemoveDialogInnerSemiOvalLayer)
                                .background(Color.White)
                                .constrainAs(emptySpace) {
                                    top.linkTo(parent.top)
                                }
                        )
                        Text(
                            text = "نعم",
                            modifier = Modifier
                                .constrainAs(yesText) {
                                    // The text is linked to both top and bottom, with 10 dp on the
                                    // bottom, so its vertical centre sits 5 dp above the card's
                                    // middle. Linking start and end centres it horizontally.
                                    top.linkTo(parent.top)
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

/**
 * The remove dialog: a marine band with its title over the no and yes cards. Once a card is tapped
 * only the chosen one keeps its colour; yes resets the grades (removeAndNavigate).
 */
@Composable
fun removeDialogContent(
    isRemoveClicked: MutableState<Boolean>,
    yupOrNope: MutableState<Boolean>,
    removeDialogState: MutableState<Boolean>,
    navController: NavHostController
) {
    // The 260 dp minimum gives the bottom-anchored 150 dp cards room below the 75 dp band.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 260.dp)
    ) {
        val (box, title) = createRefs()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(75.dp)
                .graphicsLayer(RemoveDialogSemiOvalLayer)
                .background(marine)
                .constrainAs(box, RemoveDialogTopLink)
        )
        // The title is constrained against the band through RemoveDialogHeaderBoundsLink(box), so
        // it relies on box coming from the same createRefs call.
        Text(
            text = "حذف الأعداد",
            modifier = Modifier.constrainAs(title, RemoveDialogHeaderBoundsLink(box)),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center
        )
        // Both values are remembered, so the coroutine scope and the interaction source survive
        // recomposition and are shared by the click handlers of both cards.
        val coroutineScope = rememberCoroutineScope()
        val interactionSource = remember { MutableInteractionSource() }
        // Before any tap, both cards are marine. Once isRemoveClicked is true, yupOrNope picks the
        // winner: with yupOrNope false, colorNope stays marine and colorYup turns LightGray, which
        // also greys the yes text. Each change animates over 50 ms after a 40 ms delay.
        val colorNope = animateColorAsState(
            if (isRemoveClicked.value) { if (!yupOrNope.value) marine else Color.LightGray } else marine,
            tween(50, 40, LinearOutSlowInEasing)
        )
        val colorYup = animateColorAsState(
            if (isRemoveClicked.value) { if (yupOrNope.value) marine else Color.LightGray } else marine,
            tween(50, 40, LinearOutSlowInEasing)
        )
        // Invoked at once with this ConstraintLayoutScope, so the cards join the same layout as
        // the band and the title rather than a nested one.
        RemoveDialogContent(
            this, interactionSource, coroutineScope, isRemoveClicked, yupOrNope, removeDialogState,
            colorNope, colorYup, navController
        )()
    }
}

