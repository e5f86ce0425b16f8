/*
 * Draws one full-width, 40 dp tall row of a lazy list with a fixed Arabic label and the Arabic
 * option text from a Fiche on either side of a vertical centre guide. Click handling goes to
 * ScrollToPageAction, which uses the same coroutine scope and pager state passed to this class.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * Row of the intro list that pairs a fixed label with the option from ficheDB. Tapping anywhere on
 * the row moves the pager to page 6.
 */
class ConclusionLazyItem(private val interactionSource: MutableInteractionSource,private val scope: CoroutineScope,private val pagerState: PagerState,private val titleWidth: Float,private val ficheDB: Fiche) {

    @Composable
    operator fun invoke(item: LazyItemScope){
        // A null indication means no ripple or other press feedback is drawn, though the
        // interaction source still records presses.
        androidx.constraintlayout.compose.ConstraintLayout(modifier =
        androidx.compose.ui.Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable(
                interactionSource,
                null,
                onClick = ScrollToPageAction(scope,pagerState)
            )) {
            val (arabe,option) = createRefs()
            // The title ends and the option starts at the horizontal middle
            val midGuide = createGuidelineFromStart(0.5f)
            // The label's width is fixed at titleWidth dp and its text is right-aligned, so its
            // end edge sits on the guide whatever the text length. A titleWidth narrower than the
            // text wraps it onto more lines of 32 sp each, and the 40 dp row has room for about
            // one.
            androidx.compose.material.Text(
                text = "المادة الإختيارية :",
                modifier = androidx.compose.ui.Modifier
                    .width(titleWidth.dp)
                    .padding(start = 0.dp, end = 0.dp)
                    .constrainAs(arabe) {
                        end.linkTo(midGuide)

                    },
                color = marine
                ,fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.End,
                lineHeight = 32.sp)
            // This Text has no fixed width, and its padding sits inside the constrained box, so
            // the text starts 16 dp right of the guide.
            androidx.compose.material.Text(
                text =  ficheDB.option.ar,
                modifier =
                androidx.compose.ui.Modifier
                    .padding(start = 16.dp, end = 0.dp)
                    .constrainAs(option) {
                        start.linkTo(midGuide)

                    },
                color = blackCoffee
                ,fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center,
                lineHeight = 32.sp)
        }
    }
}
