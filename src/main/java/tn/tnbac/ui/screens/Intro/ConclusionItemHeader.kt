/*
 * Draws a 40dp-tall tappable header row that pairs a fixed label with the gender text taken from
 * the given Fiche, and uses the caller's scope to scroll the shared pager when tapped. Both texts
 * are positioned against one guideline at the row's midpoint.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * The opt-in is needed for the PagerState pager API used in the click handler.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ConclusionItemHeader(
    ficheDB: Fiche,
    titleWidth: Float,
    pagerState: PagerState,
    scope: CoroutineScope,
    interactionSource: MutableInteractionSource
) {
    // Tapping anywhere in the header animates the pager to page index 3, the gender page. With a
    // null indication no ripple is drawn, and the caller's interaction source still receives the
    // press.
    val mod = Modifier.fillMaxWidth().height(40.dp).clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {
            scope.launch { pagerState.animateScrollToPage(3) }
        }
    )
    ConstraintLayout(modifier = mod) {
        val (genre, titre) = createRefs()
        // The label's end and the value's start are both tied to this midpoint, so the two texts
        // meet at the centre whatever their widths.
        val guideLine = createGuidelineFromStart(0.5f)
        // The fixed titleWidth plus end-aligned text keeps the label flush against the guideline;
        // headers given the same titleWidth line up their labels.
        Text(
            text = "الجنس :",
            color= marine,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.End,
            lineHeight = 32.sp,
            modifier= Modifier.width(titleWidth.dp).padding(start = 0.dp, end = 0.dp).constrainAs(titre)
            {
                end.linkTo(guideLine)

            }
        )
        // The 16dp start padding leaves a gap between the midline and the value.
        Text(
            text = ficheDB.genre.ar,
            color= blackCoffee,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center,
            lineHeight = 32.sp,
            modifier=Modifier.padding(start = 16.dp, end = 0.dp).constrainAs(genre) {
                start.linkTo(guideLine)


            }
        )

    }
}
