/*
 * Two composables that draw result cards. noteControlItem puts a subject's NoteControlItemContent
 * inside a bordered card. p7CalcBigItem builds a three-card block for one study code. It gathers
 * the governorates of every faculty teaching the same discipline and orders them with a comparator
 * built from the user's governorate. It then shows a red, green or amber icon, depending on
 * whether the discipline's p7 flag is set and whether the code's own faculty governorate comes
 * first in that order. The icon card and the name tab are placed relative to the details card
 * through ConstraintLayout refs.
 */
package tn.tnbac.ui.screens.GuideDetails

import tn.tnbac.ui.theme.tajawal
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Text
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.getCodes
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.googleMapsGreen
import tn.tnbac.ui.theme.imperialRed
import tn.tnbac.ui.theme.marine

@Composable
fun noteControlItem(subj: Matiere, modifier: Modifier) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(6.dp),
        shape = RoundedCornerShape(15.dp),
        backgroundColor = amberDark,
        border = BorderStroke(2.dp, marine)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The constraint scope is passed on so the content can create its own refs; the empty
            // lambda gives the content a no-op callback.
            NoteControlItemContent(this, {}, subj)
        }
    }
}

@Composable
fun p7CalcBigItem(code: Code, fiche: Fiche, navController: NavHostController) {
    // The user's governorate is used twice: to build the sort comparator and to feed the details
    // card.
    val governorat = fiche.governorat
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 270.dp)
    ) {
        val (details, nameCard, iconCard) = createRefs()
        // Governorates of the faculties offering the same discipline
        val citiesList = ArrayList<Governorat>()
        // The discipline is chosen by the last three digits of the id, so id 12345 gives
        // "Disc_345"; valueOf throws IllegalArgumentException when no Disp entry has that name.
        val discList = getCodes(discipline = Disp.valueOf("Disc_" + code.id % 1000))
        for (k in discList) citiesList.add(k.faculte.governorat)
        // distinct runs after sorting and keeps the first occurrence, so several faculties in one
        // governorate count once without changing the order.
        val sortedCities = citiesList.sortedWith(P7CalcBigItemLambda7SortedBy(governorat)).distinct().toMutableList()
        val selective = Disp.valueOf("Disc_" + code.id % 1000).p7
        // The list is assumed non-empty; with no matching codes, index 0 throws.
        val sameCity = code.faculte.governorat == sortedCities[0]
        // Order matters: a discipline without p7 is red even when sameCity is true; only p7
        // disciplines reach the green/amber split.
        val iconColor = when {
            !selective -> imperialRed
            sameCity -> googleMapsGreen
            else -> amber
        }
        val iconUrl = when {
            !selective -> R.drawable.icon_close
            sameCity -> R.drawable.icon_check
            else -> R.drawable.icon_exclamation
        }
        // The close icon is drawn 3dp smaller with 2dp more padding than the check and exclamation
        // icons.
        val iconSize = if (!selective) 12.dp else 15.dp
        val iconPadding = if (!selective) 6.dp else 4.dp
        Card(
            modifier = Modifier
                .size(40.dp)
                .constrainAs(iconCard) {
                    // The lambda built from the details ref is applied to this ConstrainScope to
                    // position the icon card.
                    P7CalcBigItemLambda31(details)(this)
                },
            shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp),
            backgroundColor = marine,
            border = BorderStroke(1.dp, iconColor)
        ) {
            bigItemIcon(
                iconUrl = iconUrl,
                iconPadding = iconPadding,
                iconSize = iconSize,
                iconColor = iconColor
            )
        }
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(nameCard) {
                    P7CalcBigItemLambda51(details)(this)
                },
            shape = RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp),
            backgroundColor = amber,
        ) {
            bigItemNameContent()
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(details) {
                    // The details card is laid out first; the other two cards hang off its ref.
                    P7CalcBigItemLambda6(this)
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = Color.White
        ) {
            bigItemDetails(
                code = code,
                fiche = fiche,
                navController = navController,
                governorat = governorat
            )
        }
    }
}

// The amber tab over the 7% card.
@Composable
private fun bigItemNameContent() =
    Text("التنفيل الجغرافي", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = marine,
        fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal)
