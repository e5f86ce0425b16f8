/*
 * Builds the score-calculation tab of a programme's guide page, shown in a right-to-left layout.
 * scoreCalcScreen finds the discipline for the code and the formula for the student's section. It
 * works out which principal marks in the fiche that formula still lacks, and narrows the
 * discipline's conditions to this code and section. If the discipline covers the section, these
 * values feed ScoreCalcScreenItems inside a LazyColumn; otherwise a centred sorry message stands
 * alone. subjNotFoundItem draws a tabbed card that lists missing subjects by their Arabic names.
 */
package tn.tnbac.ui.screens.GuideDetails

import tn.tnbac.bluePrint.fromBook.Section
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Condition
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.explicitAllConditions
import tn.tnbac.bluePrint.fromBook.filter
import tn.tnbac.bluePrint.fromBook.lostSubjects
import tn.tnbac.ui.theme.getAmber
import tn.tnbac.ui.theme.getMarine

@Composable
fun scoreCalcScreen(
    code: Code,
    fiche: Fiche,
    navController: NavHostController
) {
    val section = fiche.section


    // The discipline is looked up by the last three digits of the code id
    val formuleS = (Disp.valueOf("Disc_" + code.id % 1000).formules[section])
    // Stays null when there is no formula, so no subject check runs in that case.
    val lostSubjs: List<Matiere>? = if (formuleS != null) lostSubjects(formuleS, fiche.notesPrincipal) else null

    // A null list counts as missing subjects, just like a non-empty one. The score cards only
    // appear when a formula exists and the list is empty.
    val isAnySubj404: Boolean = lostSubjs?.isNotEmpty() ?: true
    // These are the discipline's conditions filtered by code and section. An empty result leaves
    // out the remarks item at the end of the list.
    var cnds: List<Condition> = explicitAllConditions(Disp.valueOf("Disc_" + code.id % 1000)).filter(code, section)

    // Everything below lays out right to left, so start and end margins mean right and left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Whether the section belongs to the discipline decides between the full list and the
        // sorry message. This check does not depend on the formula lookup above.
        if (Disp.valueOf("Disc_" + code.id % 1000).sections.contains(section)) {

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(getMarine())
            ) {

                // lostSubjs is passed through as is and may still be null here.
                ScoreCalcScreenItems(
                    isAnySubj404,
                    code,
                    cnds,
                    fiche,
                    section,
                    navController,
                    lostSubjs
                )
            }

        } else {
            // The 300dp bottom padding shrinks the box from below, so the centred message sits
            // above the screen's middle.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 300.dp),
                contentAlignment = Alignment.Center
            ) {
                sorryItem(section)
            }
        }


    }

}

@Composable
fun subjNotFoundItem(
    subjs: List<Matiere>
) {

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp, bottom = 8.dp)
    ) {

        // card1Ref is the title tab and card2Ref is the list card below it.
        val (card2Ref, card1Ref) = createRefs()


        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(card1Ref) {
                    // The negative margin pulls the tab 15dp down past the list card's top edge.
                    // The list card is declared later, so it is drawn over the tab's lower part.
                    bottom.linkTo(card2Ref.top, (-15).dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                },

            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),

            backgroundColor = getMarine(),
            border = BorderStroke(2.dp, getAmber())


        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {

                Text(

                    text = "مواد صقلية",
                    color = if (subjs.isEmpty()) Color(0xFF00CC00) else getAmber(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                    modifier = Modifier
                        .padding(top = 0.dp, start = 35.dp, end = 35.dp)
                        .fillMaxWidth(),

                    textAlign = TextAlign.Center
                )

            }
        }


        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(card2Ref) {
                    // Only the list card is tied to the parent's bottom; the tab is placed only
                    // relative to this card.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                },

            shape = RoundedCornerShape(15.dp),

            backgroundColor = getMarine(),
            border = BorderStroke(1.dp, getAmber())


        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(end = 24.dp, top = 10.dp, bottom = 10.dp, start = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LazyRow(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),

                    ) {
                    // Each missing subject shows its ar name. With an empty list the row stays
                    // blank, but both cards are still drawn.
                    items(subjs) {
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier
                                .background(
                                    color = Color(0x55000000),
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .padding(5.dp)
                        ) {
                            Text(
                                text = it.ar,
                                color = Color(0xFF637BB5),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Light,
                                modifier = Modifier
                                    .padding(8.dp)
                                    .fillMaxWidth(),

                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }


        }

    }
}

// The score tab's items: the subjects with no mark, then (when none is missing) the score, the
// notes and the 7% cards, then the programme's remarks when it has conditions for the section.
fun LazyListScope.ScoreCalcScreenItems(
    isAnySubj404: Boolean, code: Code, cnds: List<Condition>, fiche: Fiche, section: Section,
    navController: NavHostController, lostSubjs: List<Matiere>?
) {
    // This item is added in every case, even when lostSubjs is null. The value SubjNotFoundContent
    // returns is called at once with the item's scope.
    item { SubjNotFoundContent(lostSubjs)(this) }
    // The score, notes and 7% items depend on every needed mark being present, so they are skipped
    // when any is missing or no formula exists.
    if (!isAnySubj404) {
        item { ScoreCalcItemContent(code, fiche)(this) }
        item { NotesCalcBigItemContent(code, fiche)(this) }
        item { P7CalcBigItemContent(code, fiche, navController)(this) }
    }
    // The remarks item does not depend on the missing-subject check. It appears whenever the
    // filtered conditions are not empty.
    if (cnds.isNotEmpty()) item { ScoreCalcRemarquesContent(code, section)(this) }
}
