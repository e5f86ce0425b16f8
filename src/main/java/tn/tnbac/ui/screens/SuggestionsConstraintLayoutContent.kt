/*
 * Places the score settings inside a ConstraintLayout as a single full-width box pinned to the top
 * of the parent. The MutableState holders from the caller are passed on unchanged to scoresParams,
 * so any edit made there updates the caller's state. Only the section is read from fiche, as a
 * plain value.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.bluePrint.forUser.Fiche

/**
 * Holds the content of one ConstraintLayout pass: the scores settings.
 */
@Composable
fun ConstraintLayoutScope.SuggestionsConstraintLayoutContent(
    isMinMaxChecked: MutableState<Boolean>,
    isMarginChecked: MutableState<Boolean>,
    isCapacityChecked: MutableState<Boolean>,
    isTotalChecked: MutableState<Boolean>,
    isP7Checked: MutableState<Boolean>,
    scoresSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
    marginValue: MutableState<Float>,
    capacitiesSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
    fiche: Fiche,
    isFinalTourChecked: MutableState<Boolean>,
){
        val (searchRow,examSection,resultSection,scoreSection)= createRefs()

            // wrapContentHeight sizes the box to whatever scoresParams draws, and
            // animateContentSize animates any change in that height instead of jumping to the new
            // size.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .animateContentSize()
                    .constrainAs(scoreSection){
                        // Linking top to the parent's top and both start and end to the parent's
                        // edges pins the box to the top edge; with fillMaxWidth it spans the whole
                        // width.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                contentAlignment = Alignment.TopStart
            ){
                /**
                 * first the scores
                 *
                 */
                scoresParams(
                    isMinMaxChecked = isMinMaxChecked,
                    isMarginChecked = isMarginChecked,
                    isCapacityChecked = isCapacityChecked,
                    isTotalChecked = isTotalChecked,
                    isP7Checked = isP7Checked,
                    scoresSliderValues = scoresSliderValues,
                    marginValue = marginValue,
                    capacitiesSliderValues = capacitiesSliderValues,
                    userSection = fiche.section,
                    isFinalTourChecked = isFinalTourChecked,
                )
            }
}
