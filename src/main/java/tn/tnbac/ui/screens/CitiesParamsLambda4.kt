/*
 * Renders the governorate selector as a full-width row split into two equal columns, with one item
 * per governorate, each bound to its own checked flag. The class keeps twenty-one caller-owned
 * MutableState<Boolean> flags and, when invoked as a composable, hands each one to exactly one
 * item call.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tn.tnbac.bluePrint.fromBook.Governorat

/**
 * The flags are held by reference, so the item calls and whatever created this object share the
 * same state instances; nothing here copies or resets them.
 */
internal class CitiesParamsLambda4(
    private val isTunisCheked: MutableState<Boolean>,
    private val isSousseCheked: MutableState<Boolean>,
    private val isGabesCheked: MutableState<Boolean>,
    private val isGafsaCheked: MutableState<Boolean>,
    private val isMonastirCheked: MutableState<Boolean>,
    private val isJendoubaCheked: MutableState<Boolean>,
    private val isBejaCheked: MutableState<Boolean>,
    private val isTataouineCheked: MutableState<Boolean>,
    private val isMahdiaCheked: MutableState<Boolean>,
    private val isSilianaCheked: MutableState<Boolean>,
    private val isKebiliCheked: MutableState<Boolean>,
    private val isNabeulCheked: MutableState<Boolean>,
    private val isSfaxCheked: MutableState<Boolean>,
    private val isMedenineCheked: MutableState<Boolean>,
    private val isKairouneCheked: MutableState<Boolean>,
    private val isKasserineCheked: MutableState<Boolean>,
    private val isKefCheked: MutableState<Boolean>,
    private val isTozeurCheked: MutableState<Boolean>,
    private val isZaghouneCheked: MutableState<Boolean>,
    private val isSidiBouzidCheked: MutableState<Boolean>,
    private val isBizertCheked: MutableState<Boolean>
) {
  // Content of the governorates AnimatedVisibility: two columns of checkable items.
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    // The 24dp top padding separates the grid from content above it, and fillMaxWidth gives the
    // two weighted columns the whole width to divide.
    Row(
      modifier=Modifier.fillMaxWidth().padding(top = 24.dp),
    ) {
      // Giving both columns weight 1F splits the row evenly: on a 360dp-wide row, each column gets
      // 180dp whatever its items measure.
      Column(
        modifier=Modifier.weight(1F),
      ) {
        // Items stack in call order, so this sequence is the on-screen order; each call passes a
        // plain Modifier and its own flag.
        governoratItemLocal(Modifier, Governorat.Tunis, isTunisCheked)
        governoratItemLocal(Modifier, Governorat.Sousse, isSousseCheked)
        governoratItemLocal(Modifier, Governorat.Gabes, isGabesCheked)
        governoratItemLocal(Modifier, Governorat.Gafsa, isGafsaCheked)
        governoratItemLocal(Modifier, Governorat.Monastir, isMonastirCheked)
        governoratItemLocal(Modifier, Governorat.Jendouba, isJendoubaCheked)
        governoratItemLocal(Modifier, Governorat.Beja, isBejaCheked)
        governoratItemLocal(Modifier, Governorat.Tataouine, isTataouineCheked)
        governoratItemLocal(Modifier, Governorat.Mahdia, isMahdiaCheked)
        governoratItemLocal(Modifier, Governorat.Siliana, isSilianaCheked)
        governoratItemLocal(Modifier, Governorat.Kebili, isKebiliCheked)
      }
      // This column holds ten items against the left column's eleven, so the left column ends one
      // item lower.
      Column(
        modifier=Modifier.weight(1F),
      ) {
        governoratItemLocal(Modifier, Governorat.Nabeul, isNabeulCheked)
        governoratItemLocal(Modifier, Governorat.Sfax, isSfaxCheked)
        governoratItemLocal(Modifier, Governorat.Mednine, isMedenineCheked)
        governoratItemLocal(Modifier, Governorat.Kairouan, isKairouneCheked)
        governoratItemLocal(Modifier, Governorat.Kasserine, isKasserineCheked)
        governoratItemLocal(Modifier, Governorat.Kef, isKefCheked)
        governoratItemLocal(Modifier, Governorat.Tozeur, isTozeurCheked)
        governoratItemLocal(Modifier, Governorat.Zaghouane, isZaghouneCheked)
        governoratItemLocal(Modifier, Governorat.SidiBouzid, isSidiBouzidCheked)
        governoratItemLocal(Modifier, Governorat.Bizerte, isBizertCheked)
      }
    }
  }
}
