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
import kotlin.jvm.internal.Ref
import tn.tnbac.bluePrint.forUser.Fiche

/**
 * Holds the content of one ConstraintLayout pass. The Ref holders are read through element on each
 * composition, so whichever state they point to at that moment is used.
 */
class SuggestionsConstraintLayoutContent(
    private val scope:ConstraintLayoutScope,
    private val onHelpersChanged:()->Unit,
    private val isMinMaxChecked: MutableState<Boolean>,
    private val isMarginChecked: MutableState<Boolean>,
    private val isCapacityChecked: MutableState<Boolean>,
    private val isTotalChecked: MutableState<Boolean>,
    private val isP7Checked: MutableState<Boolean>,
    private val scoresSliderValues: Ref.ObjectRef<MutableState<ClosedFloatingPointRange<Float>>>,
    private val marginValue: Ref.ObjectRef<MutableState<Int>>,
    private val capacitiesSliderValues: Ref.ObjectRef<MutableState<ClosedFloatingPointRange<Float>>>,
    private val fiche: Fiche,
    private val isFinalTourChecked: MutableState<Boolean>,
){
    @Composable
    operator fun invoke() = with(scope){
        // Captured before reset so that the value left after the content runs can be compared with
        // it below.
        val _helpersHashCode = helpersHashCode
        // Clears the refs and helpers from the previous pass so createRefs starts afresh on every
        // recomposition.
        reset()
        val (searchRow,examSection,resultSection,scoreSection)= createRefs()

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .animateContentSize()
                    .constrainAs(scoreSection){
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
                    scoresSliderValues = scoresSliderValues.element,
                    marginValue = marginValue.element,
                    capacitiesSliderValues = capacitiesSliderValues.element,
                    fiche = fiche.section,
                    isFinalTourChecked = isFinalTourChecked,
                )
            }
       // Calls onHelpersChanged only when composing this content altered the helpers, not on every
       // recomposition.
       if (scope.helpersHashCode != _helpersHashCode) onHelpersChanged()
    }
}
