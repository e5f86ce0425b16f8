/*
 * Builds a top-aligned, full-width column of score parameter controls whose visibility follows the
 * checkbox states passed in by the caller. The min/max, margin and capacity slider blocks each sit
 * in an AnimatedVisibility that slides and fades in, then slides, shrinks and fades out. Their
 * content lambdas receive the same MutableState objects, so edits flow back into the caller's
 * state. Below them, the total, P7 and final-tour items follow, the last one fed with the first
 * entry of a list read from Paper storage.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import io.paperdb.Paper

import kotlin.ranges.ClosedFloatingPointRange

import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.bluePrint.tools.PaperKey

/**
 * Composable content for an AnimatedVisibility block; the screen's state is passed in explicitly.
 * The checkbox flags decide which parameter blocks are shown.
 */
@Composable
internal fun ScoresParamsColumnContent(
    isMarginChecked: MutableState<Boolean>,
    isTotalChecked: MutableState<Boolean>,
    density: Density,
    isMinMaxChecked: MutableState<Boolean>,
    isP7Checked: MutableState<Boolean>,
    isFinalTourChecked: MutableState<Boolean>,
    scoresSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
    marginValue: MutableState<Float>,
    isCapacityChecked: MutableState<Boolean>,
    capacitiesSliderValues: MutableState<ClosedFloatingPointRange<Float>>,
    userSection: Section
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      Spacer(modifier = Modifier.height(0.dp))
      // Min/max scores block: hidden while margin or total mode is checked
      val isVisibleMinMax = (!(isMarginChecked.value or isTotalChecked.value));
      // remember(density) keeps the offset lambda stable across recompositions and rebuilds it
      // only when the density changes.
      val enterMinMax = slideInVertically(initialOffsetY = remember(density) { SlideInOffset(density) }) + fadeIn(initialAlpha = 0.3f);
      val exitMinMax = slideOutVertically(
          targetOffsetY = remember(density) { SlideOutOffset(density) }
      ) + shrinkVertically() + fadeOut();
      AnimatedVisibility(
          visible = isVisibleMinMax, enter = enterMinMax, exit = exitMinMax,
          content = ScoreSlidersVisibilityContent(isMinMaxChecked, scoresSliderValues))
      // Margin block: hidden while min/max or total mode is checked
      val isVisibleMargin = (!(isMinMaxChecked.value or isTotalChecked.value));
      val enterMargin = slideInVertically(initialOffsetY = remember(density) { SlideInOffset(density) }) + fadeIn(initialAlpha = 0.3f);
      val exitMargin = slideOutVertically(
          targetOffsetY = remember(density) { SlideOutOffset(density) }
      ) + shrinkVertically() + fadeOut();
      AnimatedVisibility(
          visible = isVisibleMargin, enter = enterMargin, exit = exitMargin,
          content = MarginSlidersVisibilityContent(isMarginChecked, marginValue))
      // Capacity block: hidden while total mode is checked
      val isVisibleCapacity = !isTotalChecked.value;
      val enterCapacity = slideInVertically(initialOffsetY = remember(density) { SlideInOffset(density) }) + fadeIn(initialAlpha = 0.3f);
      val exitCapacity = slideOutVertically(
          targetOffsetY = remember(density) { SlideOutOffset(density) }
      ) + shrinkVertically() + fadeOut();
      AnimatedVisibility(
          visible = isVisibleCapacity, enter = enterCapacity, exit = exitCapacity,
          content = CapacitySlidersVisibilityContent(isCapacityChecked, capacitiesSliderValues, userSection))
      // These three items sit outside AnimatedVisibility, so they render whatever the checkbox
      // flags are.
      totalItemLocal(Modifier, isTotalChecked)
      p7ItemLocal(Modifier, isP7Checked)
      // This storage read runs on every recomposition of the column, and the !! makes a missing
      // entry for the key throw rather than pass null on.
      val read = Paper.book()
          .read<List<CodeCardData>>(PaperKey.SuggPrincipalSorted.key)!!
      // The stored list must hold at least one element, since read[0] throws on an empty list.
      val suggPrincipal6Bac = read[0]
      finalTourItemLocal(Modifier, isFinalTourChecked, suggPrincipal6Bac)
    }
}
