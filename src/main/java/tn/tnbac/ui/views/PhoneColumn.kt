/*
 * Shows each phone number of an institute as a centered, bold, single-line label, stacked top-down
 * in a full-width column. Each label builds its own ACTION_DIAL intent with a tel URI made from
 * the raw number, while the visible text comes from phoneNumberStyler. Tapping a label starts that
 * intent through the passed Context, which opens the dialer with the number filled in rather than
 * placing the call.
 */
package tn.tnbac.ui.views

import android.content.Context
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import tn.tnbac.bluePrint.interObjs.InstituteInfos
import tn.tnbac.bluePrint.tools.phoneNumberStyler
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.tajawal

@Composable
fun PhoneColumn(
    infos: InstituteInfos,
    context: Context
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty phones list still renders the column, which then only takes up its 16dp top
        // padding.
        infos.phones.forEach { phone ->
            val intent = Intent(Intent.ACTION_DIAL)
            // The raw number goes into the URI, not the styled display text.
            intent.data = Uri.parse("tel: $phone")

            // Phone numbers are always laid out left-to-right
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // maxLines 1 with ellipsis cuts a long number at its end instead of wrapping it
                // onto a second line.
                Text(
                    text = phoneNumberStyler(phone),
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                        .clickable {
                            try {
                                // If no activity can handle the dial intent,
                                // ActivityNotFoundException is caught and ignored, so the tap does
                                // nothing.
                                ContextCompat.startActivity(context, intent, bundleOf())
                            } catch (e: ActivityNotFoundException) {
                            }
                        },
                    color = blackCoffee,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
