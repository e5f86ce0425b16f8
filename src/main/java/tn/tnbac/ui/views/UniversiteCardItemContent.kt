/*
 * Draws one clickable email button for an institute's list of addresses: a 50dp amber rounded
 * square with a white envelope icon. Tapping it asks Android to open a mail app addressed to the
 * string passed as web. When the institute has several emails, a small white numbered badge tells
 * the buttons apart.
 */
package tn.tnbac.ui.views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import tn.tnbac.R
import tn.tnbac.bluePrint.interObjs.InstituteInfos
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.tajawal

@Composable
fun LazyItemScope.UniversiteCardEmailItem(infos: InstituteInfos,
                                                    index: Int,
                                                    web: String,
                                                    context: Context,
) {
    // One size serves both the layout and the button Box, so the amber square fills the whole 50dp
    // layout.
    val dim = 50.dp
    ConstraintLayout(modifier = Modifier
        .size(dim)) {
        val (counter, symbol) = createRefs()
        // r1 is both the corner radius of the square and the diameter of the number badge, 15dp in
        // each case.
        val r1 = 15f
        val symbolShape = Modifier.size(dim)
            .clip(RoundedCornerShape(r1.dp))
            .background(amber)
            .constrainAs(symbol){
            }.clickable {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:$web")
                }
                // No mail app installed: the click is ignored
                try {
                    ContextCompat.startActivity(context, intent, null)
                } catch (e: ActivityNotFoundException) {
                }
            }
        Box(modifier = symbolShape,
            contentAlignment = Alignment.Center,
        ){
            Image(painter = painterResource(id = R.drawable.icon_email),
                modifier = Modifier.size(30.dp).padding(bottom = 0.dp),
                contentDescription = "email icon",
                colorFilter = ColorFilter.tint(Color.White))
        }
        // The badge appears only when there are two or more emails, so a single address shows the
        // icon alone. The index is zero-based: index 0 is shown as "1".
        if(infos.emails.size > 1) {
            Text(
                modifier = Modifier.size(r1.dp)
                    .constrainAs(counter) {
                    // Tying both the top and bottom to the parent's bottom centres the badge on
                    // the square's lower edge. Linking start and end centres it horizontally too,
                    // so half the badge sits below the 50dp box.
                    top.linkTo(parent.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                    .clip(CircleShape)
                    .background(Color.White),
                text = (index + 1).toString(),
                color = amberDark,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center
            )
        }
    }
}
