/*
 * Builds a yes/no question inside a ConstraintLayout: an Arabic prompt sits at the top, with two
 * 100dp cards below it on either side of a vertical guideline at half width. Tapping the check
 * card sets sportDispense to true and tapping the cross card sets it to false. Either tap also
 * sets isDispenseClicked and isDispenseChoosed to true, inside a coroutine launched on the given
 * scope. Card borders and icon tints read the current values held in yupColor and nopeColor, so
 * the caller decides how each card is coloured.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

@Composable
internal fun ConstraintLayoutScope.DispenseItemConstraintLayoutContent(
    interactionSource: MutableInteractionSource,
    yupColor: Ref.ObjectRef<State<Color>>,
    nopeColor: Ref.ObjectRef<State<Color>>,
    coroutineScope: CoroutineScope,
    sportDispense: MutableState<Boolean>,
    isDispenseClicked: Ref.ObjectRef<MutableState<Boolean>>,
    isDispenseChoosed: MutableState<Boolean>
) {
    // Create references for the composable to constrain
    val (mainPad, yupPad, nopePad, fillPad) = createRefs()
    // The check card's end and the cross card's start both link to this line, so on a layout 360dp
    // wide the cards meet at 180dp.
    val anchor = createGuidelineFromStart(0.5f) //anchor is between (left card) and (right card)

    //assign the modifier object to modifier variable.
    val modifier: Modifier = Modifier.fillMaxWidth()

    // This text is the anchor for both cards' top edges, so moving it moves them too.
    Text(text = "عندك إعفاء من التربية البدنية ؟", color = marine, fontFamily = tajawal, fontWeight = FontWeight.Bold, fontSize = 20.sp, textAlign = TextAlign.Center, modifier = modifier.padding(16.dp, 2.dp, 16.dp, 2.dp).constrainAs(mainPad) { top.linkTo(parent.top) })
    // Both cards use the shared interaction source with indication set to null, so a press shows
    // no ripple. Only the border and tint colours from the refs change their look.
    Card(shape = RoundedCornerShape(15.dp), backgroundColor = Color.White, border = BorderStroke(1.dp, yupColor.element.value), modifier = Modifier.size(100.dp).constrainAs(yupPad) { top.linkTo(mainPad.bottom); end.linkTo(anchor) }.clickable(interactionSource = interactionSource, indication = null, onClick = {
        coroutineScope.launch {
            // Setting all three flags in one coroutine means a single tap records the answer, the
            // click and the choice together.
            sportDispense.value = true
            isDispenseClicked.element.value = true
            isDispenseChoosed.value = true
        }
    })) { Icon(imageVector = Icons.Filled.Check, contentDescription = null, tint = yupColor.element.value) }
    Card(shape = RoundedCornerShape(15.dp), backgroundColor = Color.White, border = BorderStroke(1.dp, nopeColor.element.value), modifier = Modifier.size(100.dp).constrainAs(nopePad) { top.linkTo(mainPad.bottom); start.linkTo(anchor) }.clickable(interactionSource = interactionSource, indication = null, onClick = {
        coroutineScope.launch {
            // Writing false is the only difference from the check card's handler. The other two
            // flags are set to true just as for the check card.
            sportDispense.value = false
            isDispenseClicked.element.value = true
            isDispenseChoosed.value = true
        }
    })) { Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = nopeColor.element.value) }
    // With its height at 0dp the marine background never shows. The box is only pinned to the
    // parent's bottom edge.
    Box(modifier = Modifier.fillMaxWidth().height(0.dp).background(marine).constrainAs(fillPad) { bottom.linkTo(parent.bottom) })
}
