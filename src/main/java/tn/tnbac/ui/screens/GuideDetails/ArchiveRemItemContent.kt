/*
 * Lays out one archive item as a ConstraintLayout, with a marine card holding the section's
 * content on top and a column under it. The column draws one archiveCapsItem per archive entry,
 * passing the entry's key as curMonth and its pair as pageFrom and pageTo. The outer layout and
 * the card both animate size changes.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.marine

@Composable
internal fun ArchiveRemItemContent(userSection: Section, archive: Map<Int, Pair<Int, Int>>) {
        //to capsule each item in a col and put months in archive below
        ConstraintLayout(
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, bottom = 0.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .animateContentSize(),
        ) {
            // The card is constrained to the parent, and the column then hangs from the card's
            // bottom edge.
            val (userSubjectsCard, mtCol) = createRefs()
            Card(
                modifier = Modifier
                    .wrapContentHeight()
                    .animateContentSize()
                    .padding(start = 80.dp)
                    .constrainAs(userSubjectsCard) {
                        top.linkTo(parent.top)
                        linkTo(
                            start = parent.start,
                            end = parent.end
                        )
                        // Linked to both parent edges and filling those constraints, the card
                        // spans the parent's width less the 80dp start padding.
                        width = Dimension.fillToConstraints
                    },
                shape = RoundedCornerShape(topEnd = 15.dp),
                backgroundColor = marine,
                elevation = 0.dp,
            ) {
                archiveRemItemCardContent(userSection)
            }
            // Entries follow the map's own iteration order, reversed. For example, entries 1 to
            // (3, 7) then 2 to (8, 12) give i = 0 for month 2 with pages 8 to 12, and i = 1 for
            // month 1 with pages 3 to 7. An empty map leaves the column empty, so only the card
            // shows.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .constrainAs(mtCol) {
                        top.linkTo(userSubjectsCard.bottom)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // newest archive entries first
                archive.toList().reversed().forEachIndexed {i, value ->
                    archiveCapsItem(
                        Modifier,
                        i = i,
                        curMonth = value.first,
                        pageFrom = value.second.first,
                        pageTo = value.second.second
                    )
                }
            }
        }
    }
