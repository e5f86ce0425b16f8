/*
 * Draws a rounded white card topped by a marine header strip with a centered title, and below it a
 * grid with one cell for each Section constant. The card keeps no state of its own. It hands the
 * interaction source, coroutine scope, both MutableState flags, the session and the nav controller
 * unchanged to SectionGridItem for every cell, so any change the cells make reaches callers only
 * through those shared objects.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.animation.animateContentSize
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.whiteBG

@Composable
fun SectionDialogCard(
    interactionSource: MutableInteractionSource,
    scope: CoroutineScope,
    isSectionClicked: MutableState<Boolean>,
    sectionDialogState: MutableState<Boolean>,
    userSession: Session,
    navController: NavHostController
) {
    // Both the Card and the inner ConstraintLayout set a 200dp minimum height, so a short grid
    // still leaves the card at least that tall.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(
                minHeight = 200.dp
            ),
        shape = RoundedCornerShape(15.dp),
        backgroundColor = whiteBG
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(
                    minHeight = 200.dp
                )
        ) {
            // Three references: the header strip, the title centered over it, and the grid placed
            // under it.
            val (box, title, grid) = createRefs()

            // The graphicsLayer clip uses the same 15dp shape as the card, so the strip's corners
            // match the card's, and its bottom corners are rounded too.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(75.dp)
                    .graphicsLayer { clip = true; shape = RoundedCornerShape(15.dp) }
                    .background(marine)
                    .constrainAs(box) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
            )

            Text(
                text = "شعبة الباكالوريا",
                modifier = Modifier
                    .padding(0.dp, 0.dp, 0.dp, 0.dp)
                    .constrainAs(title) {
                        // Linking all four sides of the title to the box centers it both ways
                        // inside the 75dp strip.
                        start.linkTo(box.start)
                        end.linkTo(box.end)
                        top.linkTo(box.top)
                        bottom.linkTo(box.bottom)
                    },
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center
            )

            // Adaptive(120.dp) fits as many columns of at least 120dp as the width allows. For
            // example, a 360dp card minus 24dp padding on each side leaves 312dp, and (312 + 16) /
            // (120 + 16) rounds down to 2 columns.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(120.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)
                    .animateContentSize()
                    .constrainAs(grid) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The grid is held between the header's bottom edge and the card's bottom
                        // edge.
                        top.linkTo(box.bottom)
                        bottom.linkTo(parent.bottom)
                    },
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Cells follow the enum's declaration order. Inside item, this is the
                // LazyGridItemScope, which is passed to each SectionGridItem.
                for (section in Section.values()) {
                    item {
                        SectionGridItem(
                            this,
                            interactionSource,
                            scope,
                            isSectionClicked,
                            section,
                            sectionDialogState,
                            userSession,
                            navController
                        )
                    }
                }
            }
        }
    }
}
