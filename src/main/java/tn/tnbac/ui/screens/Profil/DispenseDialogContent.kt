/*
 * Builds the content of a two-answer dialog, laid out with ConstraintLayout under a marine
 * semi-oval header that carries an Arabic title. DispenseDialogContent creates three references,
 * draws the header and centres the title on it. It then hands the header reference and the third
 * reference to dispenseDialogBody, which passes them on to dialogAnswersRow along with the click
 * handlers and colors. Both MutableState parameters are shared with the click handlers.
 * isDispenseClicked and the stored ficheFromPaper().dispense together decide each answer's
 * animated color.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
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
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.ui.shapes.SemiOvalShape
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

@Composable
fun DispenseDialogContent(isDispenseClicked: MutableState<Boolean>,dispenseDialogState: MutableState<Boolean>){
    // defaultMinSize keeps the layout at least 200dp tall even when the wrapped content is
    // shorter.
    ConstraintLayout (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 200.dp)
    ) {
        // main constrains the header box and main2 the title, while main3 is passed on as the
        // answers row's own reference.
        val (main,main2,main3)= createRefs()

        Box(modifier = Modifier
            .fillMaxWidth()
            .height(75.dp)
            .graphicsLayer {
                // graphicsLayer comes before background in the chain, so the marine fill is drawn
                // inside the layer and clipped to the semi-oval.
                clip = true
                shape = SemiOvalShape()
                shadowElevation = 2.dp.toPx()
            }.background(marine)
            .constrainAs(main){
                top.linkTo(parent.top)
            })


        Text(
            modifier = Modifier.padding(0.dp)
            .constrainAs(main2){
                // Linking top and bottom to the header, and start and end to the parent, centres
                // the title over the 75dp header.
                top.linkTo(main.top)
                bottom.linkTo(main.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = Color.White,
            text = "التربية البدنية",
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center
        )

        // The scope is bound to this composition and is passed to both click handlers, so its
        // coroutines are cancelled when this content leaves the composition.
        val scope= rememberCoroutineScope()
        // remember keeps a single interaction source across recompositions, and the same instance
        // is handed to both answers.
        val interactionSource = remember { MutableInteractionSource() }
        val animationDuration = 50
        // Before a click both items are marine. After one, only the item matching the stored
        // dispense stays marine and the other turns grey.
        val dispenseItemColor= animateColorAsState(
            targetValue = if(isDispenseClicked.value){

                // Example: after a click with a stored dispense of true, this target is LightGray
                // while the other item's target is marine.
                if(!ficheFromPaper().dispense) marine
                else Color.LightGray

            } else marine,
            animationSpec = tween(animationDuration, 40, easing = LinearOutSlowInEasing)
        )
        val mainControlItemColor= animateColorAsState(
            targetValue = if(isDispenseClicked.value){

                if(ficheFromPaper().dispense) marine
                else Color.LightGray

            } else marine,
            animationSpec = tween(animationDuration, 40, easing = LinearOutSlowInEasing)
        )



        // Only the answers row is forced right-to-left, so its start edges and item order follow
        // RTL, while the header and title sit outside this provider.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {


            // this@ConstraintLayout gives the body the scope it needs to constrain against main
            // and main3, and main3 enters under the parameter name main2.
            dispenseDialogBody(context=this@ConstraintLayout , main2=main3, main = main, interActionSource = interactionSource, scope = scope, isDispenseItemClicked = isDispenseClicked, dispenseDialogState = dispenseDialogState, dispenseItemColor = dispenseItemColor, mainControlItemColor = mainControlItemColor)


        }




    }
}

// The two answers under the header: "لا" stores false (DispenseDialogClick), "نعم" true
// (DispenseClickAction).
@Composable
private fun dispenseDialogBody(
    context: ConstraintLayoutScope,
    main2: ConstrainedLayoutReference,
    main: ConstrainedLayoutReference,
    interActionSource: MutableInteractionSource,
    scope: CoroutineScope,
    isDispenseItemClicked: MutableState<Boolean>,
    dispenseDialogState: MutableState<Boolean>,
    dispenseItemColor: State<Color>,
    mainControlItemColor: State<Color>
) = with(context) {
    // Reading .value here makes the row recompose on each animated color frame. The first answer's
    // content calls DispenseDialogBody directly, while the second invokes the function that
    // DispenseConstraintContent returns.
    dialogAnswersRow(
        main2, main, interActionSource,
        DispenseDialogClick(scope, isDispenseItemClicked, dispenseDialogState), dispenseItemColor.value,
        { DispenseDialogBody(dispenseItemColor) },
        DispenseClickAction(scope, isDispenseItemClicked, dispenseDialogState), mainControlItemColor.value,
        { DispenseConstraintContent(mainControlItemColor)() }
    )
}

