/*
 * Draws a small pill-shaped card holding a circular badge followed by the governorat.ar text of
 * the fiche given to the constructor. The fiche is fixed per instance, so every invocation renders
 * the same label. Being composable, the invoke operator can only run inside composition, and
 * callers pass it an AnimatedVisibilityScope.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal

internal class HeaderFicheCard(
    private val fiche: Fiche
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope, 
    ) {
                // Width follows the content while height is pinned to 25 dp; the 20 dp corner
                // radius is more than half that height, so Compose clamps it and the ends come out
                // as half-circles.
                Card(
                    modifier = Modifier.wrapContentSize().height(25.dp),
                    shape = RoundedCornerShape(20.dp),
                    backgroundColor = Marine,
                    border = BorderStroke(1.dp, Color.White)
                ) {
                    // Start arrangement keeps the badge first, and vertical centering lines the
                    // label up with the badge's middle.
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This 23dp circle leaves 1dp above and below within the 25dp pill.
                        Card(
                            modifier = Modifier.size(23.dp),
                            shape = CircleShape,
                            backgroundColor = Marine,
                            border = BorderStroke(1.dp, Color.White)
                        ) {
                            // HomeScreenLambda6 supplies whatever is drawn inside the bordered
                            // circle.
                            HomeScreenLambda6()
                        }
                        // Padding is 4 dp start, 2 dp top, 8 dp end and 2 dp bottom, so the label
                        // sits close to the badge but keeps more room before the pill's trailing
                        // rounded edge.
                        Text(
                            text = fiche.governorat.ar,
                            modifier = Modifier.padding(4.dp, 2.dp, 8.dp, 2.dp),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = Tajawal

                        )
                    }
                }
    }
}
