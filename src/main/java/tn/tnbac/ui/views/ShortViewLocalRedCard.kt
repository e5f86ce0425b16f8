/*
 * Draws a red pill badge with the same 20dp height and 15dp corners as ShortViewLocalP7Card, and
 * fills it with ShortViewLocalTestBox for the same Disp.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.ui.theme.imperialRed

class ShortViewLocalRedCard(private val disP: Disp) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Card(
            Modifier.wrapContentWidth().height(20.dp), RoundedCornerShape(15.dp),
            backgroundColor = imperialRed,
        ) {
            // The card is always drawn; the box inside shows its text only when disP.test is true.
            ShortViewLocalTestBox(disP).invoke()
        }
    }
}
