/*
 * A clickable home card, 120dp high, with an icon beside a bold title in whitesmoke on marine.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/** A home board card: the image beside the title on marine; a tap runs onClick. */
@Composable
fun homeItemCard(modifier: Modifier, title: String, image: Int, onClick: () -> Unit) {
    Card(
        modifier = modifier.height(120.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = marine,
    ) {
        Row(modifier = Modifier.fillMaxSize().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The title also serves as the image's content description.
            Image(painterResource(image), title, Modifier.size(50.dp))
            Text(title, Modifier.padding(start = 16.dp), color = whitesmoke, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal)
        }
    }
}
