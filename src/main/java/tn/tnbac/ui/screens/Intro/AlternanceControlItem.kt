/*
 * Renders a pill-shaped control that holds the state it shares with the rest of the intro screen
 * and draws itself when invoked inside a composable. The constructor captures the click
 * interaction source, a coroutine scope, the mutable click flag, the selected subject and the
 * pager. Invoking it draws a card whose border, dot and label all take their color from colorNext,
 * and whose label width follows widthNext. A click launches alternanceControlAutoSelect in the
 * captured scope with the flag, subject and pager, so that suspending work runs outside
 * composition.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.ui.theme.tajawal

/**
 * Reading colorNext.value and widthNext.value during composition makes the control recompose
 * whenever those states change, so animating them from outside animates the control.
 */
@ExperimentalFoundationApi
@ExperimentalAnimationApi
class AlternanceControlItem(
    private val interactionSource: MutableInteractionSource,
    private val scope: CoroutineScope,
    private val isAltClicked: MutableState<Boolean>,
    private val alternanceSubj: MutableState<Matiere>,
    private val pagerState: PagerState,
    private val colorNext: State<Color>,
    private val widthNext: State<Dp>
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // The outer card wraps its content width at a fixed 35 dp height and uses
        // animateContentSize, so a change in the label width resizes the pill smoothly instead of
        // jumping.
        Card(
            modifier = Modifier
                .wrapContentWidth()
                .height(35.dp)
                .animateContentSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                )
                {
                    // With indication set to null a tap shows no ripple. The work is launched in a
                    // coroutine because the click handler itself cannot suspend.
                    scope.launch {
                        alternanceControlAutoSelect(
                            isAltClicked,
                            alternanceSubj,
                            pagerState
                        )
                    }
                },
            shape = RoundedCornerShape(25.dp),
            backgroundColor = Color.White,
            border = BorderStroke(
                1.dp,
                colorNext.value
            ))
        {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .animateContentSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This empty circle is 35 dp, the same as the pill height, and is filled with
                // colorNext to form the dot at the start of the pill.
                Card(
                    modifier = Modifier
                        .size(35.dp),
                    shape = CircleShape,
                    backgroundColor = colorNext.value,
                    border = null)
                {

                }
                // The label takes exactly widthNext instead of wrapping its text, and both the
                // label and the row animate their size, so the pill follows each change of
                // widthNext.
                Text(
                    text ="ما عديتش !",
                    modifier = Modifier
                        .width(widthNext.value)
                        .animateContentSize(),
                    color = colorNext.value,
                    fontSize = 18.sp,
                    fontFamily = tajawal,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp
                )
            }
        }

    }
}
