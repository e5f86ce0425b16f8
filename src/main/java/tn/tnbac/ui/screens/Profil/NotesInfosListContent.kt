/*
 * Renders the grades screen as a single lazy-list item. A ConstraintLayout places two 40 dp tabs
 * on top of a full-width white card that holds the grade content: a centered amber header tab and
 * an end-aligned remove tab. notesInfosScreen creates the remembered interaction source and dialog
 * flag and passes them to notesInfosListContent. The remove tab only writes the flag, and
 * notesInfosScreen reads it after the list to show removeDialog.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import tn.tnbac.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine

/**
 * Adds exactly one item, so the whole fiche scrolls as one block. interactionSource and
 * removeDialogState come from notesInfosScreen, so they survive recomposition.
 */
private fun LazyListScope.notesInfosListContent(
    fiche: Fiche,
    interactionSource: MutableInteractionSource,
    removeDialogState: Ref.ObjectRef<MutableState<Boolean>>,
    navController: NavHostController
) {
    item {
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(marine)
            .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 0.dp)
        )
        {
            // button1 is the white content card, button2 the amber header tab and button3 the
            // remove tab. Both tabs are positioned against button1's top.
            val (button1,button2,button3) = createRefs()

            Card(
                modifier = Modifier
                    .height(40.dp)
                    .wrapContentWidth()
                    .constrainAs(button2) {
                        // The bottom rests on the card's top and the tab is centered between both
                        // parent edges, so it reads as attached to the card.
                        bottom.linkTo(button1.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                    },
                shape = RoundedCornerShape(topEnd = 15.dp, topStart = 15.dp),
                backgroundColor = amber,
            ) {
                NotesInfosHeaderText(fiche)()
            }


            Card(
                modifier = Modifier
                    .height(40.dp)
                    .wrapContentWidth()
                    .constrainAs(button3) {
                        // No start constraint is given, so only the end link below fixes this
                        // tab's horizontal position.
                        bottom.linkTo(button1.top)
                        // Sits 24 dp inside the parent's end, beside the centered amber tab.
                        end.linkTo(parent.end, 24.dp)
                    }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // Opens the remove confirmation dialog
                        removeDialogState.element.value = true
                    },
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                border = BorderStroke(1.dp, amber),
                backgroundColor = marine,
            ) {
                // The delete icon is tinted amber to match the tab's border against the marine
                // background.
                Image(
                    painter = painterResource(R.drawable.icon_delete),
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp).size(24.dp),
                    colorFilter = ColorFilter.tint(amber)
                )
            }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                     .wrapContentHeight()
                    .constrainAs(button1) {
                        // The 40 dp top margin equals the tabs' 40 dp height, which leaves exactly
                        // the room the tabs sit in above the card.
                        top.linkTo(parent.top, 40.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        // Stretches the card across the constrained span, which is the parent
                        // width minus the 24 dp side padding.
                        width = Dimension.fillToConstraints
                    },
                shape = RoundedCornerShape(15.dp),
                backgroundColor = Color.White,
                border = BorderStroke(1.dp, Color.White),

                ) {
                // NotesInfosColumnContent is built with the fiche and navController and then
                // invoked to emit the card's content.
                NotesInfosColumnContent(fiche, navController)()
            }
        }
    }
}

// The grades tab: the fiche card holding the grade tables; its remove tab opens removeDialog.
@Composable
fun notesInfosScreen(fiche: Fiche, navController: NavHostController) {
    // Remembered once and used by the remove tab's clickable with indication null, so taps show no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The Ref wrapper is remembered, and its element is set to a false MutableState only once.
    // When the remove tab sets element.value to true, the change is Compose state, so this
    // function recomposes.
    val removeDialogState = remember { Ref.ObjectRef<MutableState<Boolean>>().apply { element = mutableStateOf(false) } }
    LazyColumn(modifier = Modifier.fillMaxSize().background(marine)) {
        notesInfosListContent(fiche, interactionSource, removeDialogState, navController)
    }
    // Emitted after the LazyColumn, the dialog receives the same MutableState the tab writes and
    // appears only while its value is true.
    if (removeDialogState.element.value) removeDialog(removeDialogState.element, navController)
}

