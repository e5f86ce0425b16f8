/*
 * Draws a tappable card for one Domain: its background image under a translucent marine layer,
 * with the Arabic and French names on top. DomainCard builds the card frame in right-to-left
 * layout and sends taps to that domain's Disps screen. DomainCardContent draws the body and gets
 * the image through getBackground.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Domain
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.Amber
import tn.tnbac.ui.theme.MarineTransparentLight
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.varelaRound

@Composable
fun DomainCard(domain: Domain = Domain.D_1, modifier: Modifier, navController: NavController) {

    // Forces right-to-left layout inside the card, so start/end padding and alignment follow
    // Arabic reading order whatever the device locale.
    CompositionLocalProvider(
        LocalLayoutDirection
                provides LayoutDirection.Rtl
    ) {

        // The padding comes before clickable and before the card's own background, so the 12/8.dp
        // gap stays outside both the drawn card and its tap area.
        Card(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .defaultMinSize(minHeight = 80.dp)
                .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                .clickable {
                    // The route is the Disps base route, then "/", then the domain id; id 3 gives
                    // the base route followed by "/3".
                    navController.navigate(NavScreen.Disps.route + "/" + domain.id)
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = marine,
            border = null,
            elevation = 4.dp,
        ) {

            DomainCardContent(domain)

        }
    }
}

// Card body: the domain's background under a marine tint, with its Arabic and French names
@Composable
fun DomainCardContent(domain: Domain) {
    Box(contentAlignment = Alignment.Center) {
        // matchParentSize sizes the image to the Box without driving its size, so the text column
        // sets the card height; Crop fills that area and trims any overflow.
        Image(painterResource(domain.getBackground()), "domain bg", Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        // Drawn after the image, this tint sits over it so the white and amber text stays
        // readable.
        Box(Modifier.matchParentSize().background(MarineTransparentLight))
        Column(Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(domain.ar, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal, textAlign = TextAlign.Center)
            Text(domain.fr, color = Amber, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = varelaRound, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Maps each Domain value to its drawable. The when has no else branch, so a new Domain value will
 * not compile until it gets a case here.
 */
fun Domain.getBackground(): Int {
    return when (this) {
        Domain.D_1 -> R.drawable.bg_dom1
        Domain.D_2 -> R.drawable.bg_dom2
        Domain.D_3 -> R.drawable.bg_dom3
        Domain.D_4 -> R.drawable.bg_dom4
        Domain.D_5 -> R.drawable.bg_dom5
        Domain.D_6 -> R.drawable.bg_dom6
        Domain.D_7 -> R.drawable.bg_dom7
        Domain.D_8 -> R.drawable.bg_dom8
        Domain.D_9 -> R.drawable.bg_dom9
        Domain.D_10 -> R.drawable.bg_dom10
    }
}
