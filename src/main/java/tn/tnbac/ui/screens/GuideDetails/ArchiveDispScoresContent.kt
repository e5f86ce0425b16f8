/*
 * Shows a discipline's archived scores as a composable. The archive map, keyed by code id, is
 * sorted in descending order by either the first or the last score. The result is shown either as
 * the current code's single entry or as the whole ordered list. A card below holds the sort labels
 * and the list toggle. Both choices are MutableState objects that archiveDispScoresItem remembers
 * and passes down, so a change made in the card recomposes the sort and the list above it. Nothing
 * is drawn until isDataLoaded is true.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController

import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.interObjs.ArchiveDispScores
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine

/**
 * Places the entries and the control card in a ConstraintLayout. The card's top is linked to the
 * bottom of the archiveItem reference, which goes either to the single entry or to the Column,
 * depending on isListShowed.
 */
@Composable
internal fun ArchiveDispScoresContent(
    isDataLoaded: MutableState<Boolean>,
    archive:State<Map<Int, ArchiveDispScores>?>,
    isListShowed:MutableState<Boolean>,
    code: Code,
    selectedScoresType: MutableState<ScoresType>,
    userScore: Double,
    navController: NavHostController,
    interactionSource: MutableInteractionSource
) {
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
    ConstraintLayout(modifier = modifier) {
        val (archiveItem, scoresType) = createRefs()
        if (isDataLoaded.value) {
            // The comparator reads selectedScoresType.value, so switching the type sorts the pairs
            // again on the next recomposition. For example, scores of 15.2, 17.8 and 16.0 come out
            // as 17.8, 16.0, 15.2. The safe calls make the list null while archive.value is null.
            val orderedList = archive.value?.toList()?.sortedByDescending { (_, dispScores) ->
                if (selectedScoresType.value == ScoresType.LAST)
                    dispScores.lastScore
                else
                    dispScores.firstScore
            }
            if (!isListShowed.value) {
                // In the collapsed mode only the entry stored under code.id is shown, marked with
                // isAlone = true. If the map has no such key, nothing is drawn in this slot.
                val archiveDispScores = archive.value?.get(code.id)
                if (archiveDispScores != null) {
                    val codeId = code.id
                    dispScoresItem(
                        modifier = Modifier.constrainAs(archiveItem) {
                            top.linkTo(parent.top)
                        },
                        dispScore = archiveDispScores,
                        index = orderedList.indexOf(codeId),
                        isFirst = orderedList.indexOf(codeId) == 0,
                        isLast = orderedList != null && orderedList.indexOf(codeId) == orderedList.size-1,
                        codeId = codeId,
                        isAlone = true,
                        userScore = userScore,
                        navController = navController
                    )
                }
            } else{
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .constrainAs(archiveItem) {
                            top.linkTo(parent.top)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each entry's index is its position in the sorted list, so rank 0 holds the
                    // highest selected score. The codeId passed is always the current code's id,
                    // not the id of the entry itself.
                    orderedList?.forEachIndexed{index,(id,dispScores) ->
                        dispScoresItem(
                            modifier = Modifier,
                            dispScore = dispScores,
                            index = index,
                            isFirst = orderedList.indexOf(id) == 0,
                            isLast = orderedList != null && orderedList.indexOf(id) == orderedList.size-1,
                            codeId = code.id,
                            isAlone = false,
                            userScore = userScore,
                            navController = navController
                        )
                    }
                }
            }

            // The card has square corners and is constrained below the entries, so it follows the
            // height of either mode.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .constrainAs(scoresType) {
                        top.linkTo(archiveItem.bottom)
                    },
                shape = RoundedCornerShape(0.dp),
                backgroundColor = marine,
            ) {
                // This card gets the same selectedScoresType state that drives the sort above, and
                // the isListShowed state that shows the whole list.
                CardContent(selectedScoresType,interactionSource,isListShowed)
            }
        }
    }
}

// Which score the discipline's list is sorted by.
enum class ScoresType { FIRST, LAST }

// The two score-type labels under the list; a tap on one sorts the list by that score. The
// toggle shows or hides the whole list.
@Composable
private fun CardContent(selectedScoresType: MutableState<ScoresType>, interactionSource: MutableInteractionSource,
                        isListShowed: MutableState<Boolean>) {
    // Each label's colour animates to amber while its score type is selected and back to white
    // otherwise. Only one label is amber at a time.
    val firstTextColor = animateColorAsState(if (selectedScoresType.value == ScoresType.FIRST) amber else Color.White)
    val lastTextColor = animateColorAsState(if (selectedScoresType.value == ScoresType.LAST) amber else Color.White)
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        // Both labels share one interaction source. A null indication means a tap draws no ripple.
        Box(Modifier.clickable(interactionSource, null, onClick = { ScoresTypeSelectClick(selectedScoresType)() })) {
            FirstScoreLabelContent(selectedScoresType, firstTextColor)()
        }
        Box(Modifier.clickable(interactionSource, null, onClick = { SelectLastScoresType(selectedScoresType)() })) {
            LastTextLabel(selectedScoresType, lastTextColor)
        }
        ToggleListTextContent(isListShowed)()
    }
}

// The scores of the discipline's other codes, this code's row first; sorted by the last score.
@Composable
fun archiveDispScoresItem(code: Code, lsYear: Int?, isDataLoaded: MutableState<Boolean>, archive: State<Map<Int, ArchiveDispScores>?>,
                          userScore: Double, navController: NavHostController) {
    // The list starts collapsed and sorted by the last score. remember keeps both states across
    // recompositions of this item.
    val isListShowed = remember { mutableStateOf(false) }
    val selectedScoresType = remember { mutableStateOf(ScoresType.LAST) }
    // The interaction source is remembered here, so the same instance is reused on every
    // recomposition.
    ArchiveDispScoresContent(isDataLoaded, archive, isListShowed, code, selectedScoresType, userScore, navController,
        remember { MutableInteractionSource() })
}
