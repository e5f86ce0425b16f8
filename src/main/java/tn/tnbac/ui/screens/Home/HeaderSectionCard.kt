/*
 * Draws a pill-shaped header badge for the user's section. It is a 25 dp tall card with a marine
 * fill and an amber border, holding a row with a circular icon and a label. The section of the
 * fiche chooses both parts: the drawable through Logo and the text from section.ar. Because the
 * card wraps its content, its width follows the length of the label.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Logo
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * Called inside an AnimatedVisibility content block with that block's scope.
 */
internal class HeaderSectionCard(
    private val fiche: Fiche
) {
    /**
     * Because this is an operator invoke, an instance is called like a composable function. The
     * fiche is fixed in the constructor, so showing another section takes a new instance.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The 25 dp height fixes the pill's size, and wrapContentSize lets its width follow the
        // row. A 20 dp corner radius is more than half that height, so Compose clamps it and the
        // ends come out fully round.
        Card(
            modifier = Modifier
                .wrapContentSize()
                .height(25.dp),
            shape = RoundedCornerShape(20.dp),
            backgroundColor = marine,
            border = BorderStroke(1.dp, amber)
        ) {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // At 23 dp the circle leaves 1 dp above and below inside the 25 dp card, and the
                // row's vertical centering keeps it in the middle.
                Card(
                    modifier = Modifier
                        .size(23.dp),
                    shape = CircleShape,
                    backgroundColor = marine,
                    border = BorderStroke(1.dp, amber)
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The amber tint recolors the drawable whatever its own colors are. A null
                        // contentDescription makes accessibility services skip the image; the text
                        // beside it still names the section.
                        Image(
                            painter = painterResource(id = Logo(fiche.section)),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 0.dp)
                                .size(15.dp),
                            colorFilter = ColorFilter.tint(amber)
                        )
                    }
                }

                // The 8 dp end padding keeps the label away from the pill's rounded end, and the 4
                // dp start padding spaces it from the icon.
                Text(
                    text = fiche.section.ar,
                    modifier = Modifier
                        .padding(start = 4.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                    color = amber,

                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal
                )
            }
        }
    }
}
