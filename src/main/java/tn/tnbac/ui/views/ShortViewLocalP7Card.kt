/*
 * Draws a small green pill-shaped badge inside a lazy list item and fills it with
 * P7AvailabilityLabel, passing the availability flag held by the class.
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
import tn.tnbac.ui.theme.googleMapsGreen

class ShortViewLocalP7Card(private val isP7Available: Boolean) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The card is drawn whatever the flag says; only the label receives the flag.
        Card(
            Modifier.wrapContentWidth().height(20.dp), RoundedCornerShape(15.dp),
            backgroundColor = googleMapsGreen,
        ) {
            P7AvailabilityLabel(isP7Available)
        }
    }
}
