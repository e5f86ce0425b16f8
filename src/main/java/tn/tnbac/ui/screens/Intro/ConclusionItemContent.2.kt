/*
 * Draws one 40dp-high list row that pairs a fixed bold label with the session value of the
 * supplied Fiche. Both texts are placed on either side of the row's midpoint. Tapping anywhere on
 * the row, with no visual indication, scrolls the shared pager to page 5.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.ar
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * Holds the click source, coroutine scope, pager and label width that every row built from this
 * instance shares.
 */
class ConclusionItemContent(
    private val interactionSource: MutableInteractionSource,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val titleWidth: Float,
    private val ficheDB: Fiche
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        this@ConclusionItemContent.scope.launch {
                            // The qualified scope is the constructor's CoroutineScope, not the
                            // LazyItemScope parameter of the same name, so the page animation runs
                            // outside composition.
                            pagerState.animateScrollToPage(5)
                        }
                    }
                )
        ) {
            // Each reference is bound to exactly one Text through constrainAs below.
            val (text, title) = createRefs()

            // A vertical line at half the row width; the label ends on it and the value starts on
            // it.
            val horizontalGuideline = createGuidelineFromStart(0.5f)

            Text(
                modifier = Modifier
                    .width(titleWidth.dp)
                    .padding(start = 0.dp, end = 0.dp)
                    .constrainAs(title) {
                        // With width titleWidth and end-aligned text, the label hugs the midpoint;
                        // for titleWidth 120 on a 360dp row it spans 60dp to 180dp.
                        end.linkTo(horizontalGuideline)
                    },
                text = "الدّورة :",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                color = marine,
                lineHeight = 32.sp,
                textAlign = TextAlign.End
            )

            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 0.dp)
                    .constrainAs(text) {
                        // The 16dp start padding leaves a gap after the label, so on a 360dp row
                        // the value begins at 196dp.
                        start.linkTo(horizontalGuideline)
                    },
                text = ficheDB.session.ar(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                color = blackCoffee,
                lineHeight = 32.sp,
                textAlign = TextAlign.Center
            )

        }
    }

}
