/*
 * Shows an institute's address centred in a full-width column, first in Arabic and then in French.
 * The class implements the composable function type `@Composable () -> Unit`, so an instance can
 * be passed anywhere a content lambda is expected. Both lines share size, weight and colour and
 * differ only in font and line height. Each is capped at three lines, and longer text is cut with
 * an ellipsis.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.interObjs.InstituteInfos
import tn.tnbac.ui.theme.BlackCoffee
import tn.tnbac.ui.theme.Tajawal
import tn.tnbac.ui.theme.VarelaRound

/**
 * Keeps the InstituteInfos given at construction and reads only its two address strings on each
 * composition.
 */
internal class UniversiteCardColumnContent(private val infos: InstituteInfos) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The 16 dp top and bottom padding frames both lines, so the French line needs no bottom
        // padding of its own.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Arabic line has an extra 8 dp bottom padding that separates it from the French
            // line below, and a taller 25 sp line height.
            Text(
                modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                text = infos.adresse.ar,
                fontWeight = FontWeight.Normal, fontSize = 14.sp,
                fontFamily = Tajawal,
                textAlign = TextAlign.Center,
                lineHeight = 25.sp,
                color = BlackCoffee,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
            // The French line uses a 20 sp line height, against 25 sp for the Arabic line above.
            Text(
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                text = infos.adresse.fr,
                fontWeight = FontWeight.Normal, fontSize = 14.sp,
                fontFamily = VarelaRound,
                textAlign = TextAlign.Center,
                color = BlackCoffee,
                lineHeight = 20.sp,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
