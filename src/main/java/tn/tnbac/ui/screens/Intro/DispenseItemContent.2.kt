/*
 * Draws a full-screen white ConstraintLayout with a centred title, a tappable replay icon and a
 * marine strip, each placed by its own constraint object. The class only holds the state it is
 * given, and invoke renders it. A tap on the icon passes the scope and the three dispense states
 * to a DispenseItemSportAction, which is created afresh each time invoke runs.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Replay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * isDispenseClicked arrives as the Ref itself and is handed on unopened, so its element is not
 * fixed when this object is built.
 */
class DispenseItemContent(
    private val interactionSource: MutableInteractionSource,
    private val scope: CoroutineScope,
    private val sportDispense: MutableState<Boolean>,
    private val isDispenseClicked: Ref.ObjectRef<MutableState<Boolean>>,
    private val isDispenseChoosed: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .background(Color.White)) {
            val (dispenseTitle, replayIcon, dispenseLink) = createRefs()

            // fillMaxWidth together with TextAlign.Center centres the title within whatever width
            // DispenseTitleConstraints gives it.
            Text(
                text = "مُعفى",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 16.dp)
                    .constrainAs(dispenseTitle, DispenseTitleConstraints),
                color = marine, fontSize = 35.sp, fontWeight = FontWeight.ExtraBold, fontFamily = tajawal, textAlign = TextAlign.Center
            )

            // indication = null removes the press ripple, while the shared interactionSource still
            // records the presses.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = DispenseItemSportAction(scope, sportDispense, isDispenseClicked, isDispenseChoosed)
                    )
                    .constrainAs(replayIcon, DispenseIconConstraints),
                contentAlignment = Alignment.Center
            ) {
                // 10 dp of padding on each side of the 25 dp icon gives the wrapping Box a 45 dp
                // square tap area.
                Icon(
                    imageVector = Icons.Default.Replay,
                    contentDescription = "replay",
                    modifier = Modifier
                        .padding(10.dp)
                        .size(25.dp),
                    tint = marine
                )
            }

            // Full-width marine strip, positioned by DispenseLinkConstraints.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.dp)
                    .background(marine)
                    .constrainAs(dispenseLink, DispenseLinkConstraints)
            )
        }
    }
}
