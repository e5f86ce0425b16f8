/*
 * Lists an institute's fax numbers as a centered column of bold, single-line texts that can each
 * be tapped. For every entry in infos.faxs it builds an ACTION_DIAL intent from the raw number,
 * shows the number through phoneNumberStyler, and passes the context and intent to
 * OpenUniversiteLink as the click handler. The class is itself a composable function value, so an
 * instance can be given to any slot that expects composable content.
 */
package tn.tnbac.ui.views

import android.content.Context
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
import tn.tnbac.bluePrint.interObjs.InstituteInfos
import tn.tnbac.bluePrint.tools.phoneNumberStyler
import tn.tnbac.ui.theme.BlackCoffee
import tn.tnbac.ui.theme.Tajawal

class FaxColumn(
    private val infos: InstituteInfos,
    private val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = 16.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An empty faxs list puts nothing inside the column, but the column still takes its
            // 16dp top padding.
            infos.faxs.forEach { fax ->
                val dialIntent = Intent(Intent.ACTION_DIAL)
                // The URI is built from the unstyled fax string, and only the displayed text goes
                // through phoneNumberStyler; ACTION_DIAL fills in the dialer and does not place
                // the call.
                dialIntent.data = Uri.parse("tel: $fax")
                // Numbers are always laid out left-to-right, even in an RTL locale
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // Padding comes before clickable, so the 8dp margins lie outside the tap area;
                    // a single line with an ellipsis cuts a long number short instead of wrapping
                    // it.
                    Text(
                        text = phoneNumberStyler(fax),
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp).clickable(
                            onClick = OpenUniversiteLink(context, dialIntent),
                        ),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        fontFamily = Tajawal,
                        color = BlackCoffee,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
