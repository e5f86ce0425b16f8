/*
 * Shows a right-to-left scrolling screen of three labeled cards for one Code: its institute, its
 * university and its governorate. seeMoreScreen reads the user's governorate from the Fiche,
 * forces right-to-left layout and fills a LazyColumn through the seeMoreScreenContent extension,
 * which adds one lazy item per card. Each item composable uses a ConstraintLayout to hang a small
 * amber label card under a marine body card, whose contents come from a separate content function.
 */
package tn.tnbac.ui.screens.GuideDetails

import tn.tnbac.ui.views.governoratCard
import tn.tnbac.ui.views.faculteCard
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine

@Composable
fun seeMoreScreen(code: Code, navController: NavHostController, fiche: Fiche) {
    // Only the governorate card needs the user's location, so the Fiche is reduced to this one
    // value and is not passed further down.
    val userGovernorat = fiche.governorat
    // Everything below inherits the right-to-left direction, so start/end paddings and the
    // end.linkTo anchors of the label cards resolve against that direction rather than against
    // left-to-right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Because background comes before padding in the chain, the 250dp bottom padding is also
        // painted marine, leaving empty colored space after the last card.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(marine)
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 250.dp)
        ) {
            // This is an extension on LazyListScope, so it can only run inside a lazy list builder
            // such as this one.
            seeMoreScreenContent(code, navController, userGovernorat)
        }
    }
}

@Composable fun institutItem(code: Code, navController: NavHostController) {
    ConstraintLayout( modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 0.dp) ) {
        // card_header is the marine body card and card_text is the amber label. The label is
        // declared first but constrained to card_header, and ConstraintLayout resolves these
        // references whatever order the children appear in.
        val (card_header, card_text) = createRefs()
        Card(
            modifier = Modifier.height(40.dp).wrapContentWidth().constrainAs(card_text) {
                // Aligning the label's end with the body's end and its top with the body's bottom
                // makes it hang under the body like a tab. Its shape rounds only its top two
                // corners.
                end.linkTo(card_header.end)
                top.linkTo(card_header.bottom)
            },
            shape = RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp),
            backgroundColor = amber,
        ) { Text(text = "المعهد", color = Color.Black) }
        // Zero elevation drops the shadow, so this marine card blends into the marine list
        // background.
        Card(
            modifier = Modifier.wrapContentHeight()
                .constrainAs(card_header) { top.linkTo(parent.top) },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = marine,
            elevation = 0.dp,
        ) {
            institutItemContent(code, navController)
        }
    }
}

@Composable fun universityItem(code: Code, navController: NavHostController) {
    ConstraintLayout( modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 0.dp) ) {
        val (card_header, card_text) = createRefs()
        Card(
            modifier = Modifier.height(40.dp).wrapContentWidth().constrainAs(card_text) {
                end.linkTo(card_header.end)
                top.linkTo(card_header.bottom)
            },
            shape = RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp),
            backgroundColor = amber,
        ) { Text(text = "الجامعة", color = Color.Black) }
        Card(
            modifier = Modifier.wrapContentHeight()
                .constrainAs(card_header) { top.linkTo(parent.top)},
            shape = RoundedCornerShape(15.dp),
            backgroundColor = marine,
            elevation = 0.dp,
        ) {
            UniversityItemContent(code, navController)
        }
    }
}

@Composable fun governoratItem(code: Code, userGovernorat: Governorat, navController: NavHostController) {
    // Unlike the institute and university items, this last item has 24dp of bottom padding.
    ConstraintLayout( modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 24.dp) ) {
        val (card_header, card_text) = createRefs()
        Card(
            modifier = Modifier.height(40.dp).wrapContentWidth().constrainAs(card_text) {
                end.linkTo(card_header.end)
                top.linkTo(card_header.bottom)
            },
            shape = RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp),
            backgroundColor = amber,
        ) { Text(text = "المراكز الكبرى", color = Color.Black) }
        Card(
            modifier = Modifier.wrapContentHeight()
                .constrainAs(card_header) { top.linkTo(parent.top)},
            shape = RoundedCornerShape(15.dp),
            backgroundColor = marine,
            elevation = 0.dp,
        ) {
            governoratItemContent(code, navController, userGovernorat)
        }
    }
}

// The institution tab's items: the institute, its university, and its governorate.
private fun LazyListScope.seeMoreScreenContent(code: Code, navController: NavHostController, userGovernorat: Governorat) {
    // With no keys, the items are identified by their position, which is always institute, then
    // university, then governorate.
    item { institutItem(code, navController) }
    item { universityItem(code, navController) }
    item { governoratItem(code, userGovernorat, navController) }
}

// The institute's card.
@Composable
private fun institutItemContent(code: Code, navController: NavHostController) =
    faculteCard(code.faculte, Modifier.padding(16.dp), navController)

// The governorate's card, with its distance from the user's governorate.
@Composable
private fun governoratItemContent(code: Code, navController: NavHostController, userGovernorat: Governorat) =
    governoratCard(code.faculte.governorat, Modifier.padding(16.dp), navController, userGovernorat)
