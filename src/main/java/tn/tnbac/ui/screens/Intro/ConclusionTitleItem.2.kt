/*
 * Adds a sticky header to a lazy list with a path title near the start edge, a label ending at the
 * row's midpoint, and the fiche's current-session average starting there. The caller supplies the
 * interaction source, coroutine scope and pager state. The row passes the scope and pager state to
 * scrollToSecondPageOnClick, and the lambda it returns runs on tap. Every text is linked to both
 * the parent's top and bottom, so each is vertically centred in the 40dp row. The average is
 * formatted from moyen under PRINCIPALE when that is the session, otherwise under CONTROLE, and it
 * is blank when the entry is missing.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.blue2
import tn.tnbac.ui.theme.pink
import tn.tnbac.ui.theme.tajawal

/**
 * Clickable title row of the conclusion list.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.conclusionTableHeader(
    interactionSource: MutableInteractionSource,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    titleWidth: Dp,
    ficheDB: Fiche,
) {
    // Pinned as a sticky header so the title and the current average stay visible while the
    // conclusion items scroll under it. indication = null drops the press ripple, but a tap still
    // passes the pager state to scrollToSecondPageOnClick.
    stickyHeader {
        //  Title
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = scrollToSecondPageOnClick(coroutineScope, pagerState)
                )
        ) {
            // The path title is placed from the parent's start, while the label and the average
            // are placed around the shared midpoint guideline.
            val (pathTitleRef, titleRef, averageRef) = createRefs()

            val titleStart = createGuidelineFromStart(0.50f)

            Text(
                modifier = Modifier
                    .constrainAs(pathTitleRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The path title is offset 16dp from the parent's start and is not tied to
                        // the guideline or to the other texts.
                        start.linkTo(parent.start, 16.dp)
                    },
                text = stringResource(id = R.string.path_title_intro_conclusion),
                color = blue2,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier
                    .width(titleWidth)
                    .padding(start = 0.dp, end = 0.dp)
                    .constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The label's fixed titleWidth box ends on the guideline, and
                        // TextAlign.End pushes its text against that end.
                        end.linkTo(titleStart)
                    },
                text = stringResource(id = R.string.bac_conclusion_item_1),
                color = pink,
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = tajawal,
                textAlign = TextAlign.End,
                lineHeight = 32.sp
            )

            // For example, if the session is CONTROLE and moyen holds only a PRINCIPALE value, the
            // lookup gives null, the elvis turns it into an empty string, and the value slot shows
            // nothing.
            val average =
                if (ficheDB.session == Session.PRINCIPALE) ficheDB.moyen[Session.PRINCIPALE]?.format()
                    ?: ""
                else ficheDB.moyen[Session.CONTROLE]?.format() ?: ""
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 0.dp)
                    .constrainAs(averageRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The 16dp start padding moves the average 16dp past the guideline,
                        // leaving a gap after the label.
                        start.linkTo(titleStart)
                    },
                text = average,
                color = blackCoffee,
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center,
                lineHeight = 32.sp
            )

        }
    }
}
