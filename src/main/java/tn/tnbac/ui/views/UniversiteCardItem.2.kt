/*
 * Draws one Facebook tile in an institute's row of links: a 50dp rounded square in facebookBlue
 * with a white icon that tries to open the page on click. When the institute lists more than one
 * Facebook page, a white numbered badge also sits on the tile's bottom edge.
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
import tn.tnbac.R
import tn.tnbac.bluePrint.interObjs.InstituteInfos
import tn.tnbac.ui.theme.facebookBlue
import tn.tnbac.ui.theme.tajawal

@Composable
fun LazyItemScope.UniversiteCardFacebookItem(infos: InstituteInfos, index: Int, link: String, context: Context) {
    // The ConstraintLayout is the same 50dp size as the tile, so linking the badge to
    // parent.bottom places it on the tile's own edge.
    ConstraintLayout(Modifier.size(50.dp)) {
        val (badge, icon) = createRefs()
        Box(
            Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(facebookBlue)
                .constrainAs(icon) { }
                .clickable(onClick = {
                    // Opens the page in the Facebook app, falling back to the browser
                    val defaultIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("fb://facewebmodal/f?href=https://$link")
                    }
                    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://$link"))
                    try {
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles the fb scheme; the fallback call runs outside the try, so any
                        // exception it throws is not caught here.
                        context.startActivity(defaultIntent)
                    } catch (e: ActivityNotFoundException) {
                        context.startActivity(webIntent)
                    }
                }), contentAlignment = Alignment.Center
        ) {
            // The Box's Center alignment centres the 30dp icon, which leaves a 10dp margin on each
            // side of the 50dp tile.
            Image(
                painter = painterResource(id = R.drawable.icon_facebook),
                contentDescription = "fb icon",
                modifier = Modifier
                    .size(30.dp)
                    .padding(bottom = 0.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
        // The number badge appears only when the institute has more than one page. It is 1-based,
        // so index 0 shows "1".
        if (infos.facebooks.size > 1) {
            Text(
                text = "${index + 1}",
                modifier = Modifier
                    .size(15.dp)
                    .constrainAs(badge) {
                        // Linking both top and bottom to the parent's bottom centres the badge on
                        // the tile's lower edge, so half of it hangs outside the 50dp box.
                        top.linkTo(parent.bottom)
                        bottom.linkTo(parent.bottom)
                        // Linking start and end to the parent centres the badge horizontally: the
                        // 15dp circle spans 17.5dp to 32.5dp across the 50dp tile.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .clip(CircleShape)
                    .background(Color.White),
                color = facebookBlue,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center
            )
        }
    }
}
