/*
 * Draws one tappable Facebook tile for a faculty's social links, and is meant to be called once
 * per item inside a lazy list. Tapping it builds a Facebook-app deep link around the given
 * address. When no app can open that link, it opens the same address as a plain https link. A
 * numbered badge appears only when the faculty has more than one Facebook entry.
 */
package tn.tnbac.ui.screens.FacultyDetails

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
import tn.tnbac.bluePrint.interObjs.FaculteInfos
import tn.tnbac.ui.theme.facebookBlue
import tn.tnbac.ui.theme.tajawal

@Composable

internal fun LazyItemScope.SocialMediaItemContent(
    facultyInfos: FaculteInfos,
    itemIndex: Int,
    emailAddress: String,
    hostContext: Context
) {
    ConstraintLayout (modifier = Modifier.size(50.dp)){
        // The logo's constraint block is empty, so only the badge gets explicit constraints.
        val(fbNumberBox,socialMediaLogoBox)=createRefs()

        Box (modifier = Modifier
            .size(50.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(facebookBlue)
            .constrainAs(socialMediaLogoBox) {
            }
            .clickable {
                // Try the Facebook app first, fall back to the browser
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("fb://facewebmodal/f?href=https://$emailAddress")
                }
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://$emailAddress"))
                // startActivity throws ActivityNotFoundException when nothing on the device
                // handles the fb link, and that exception is what switches to the browser intent.
                try {
                    hostContext.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    hostContext.startActivity(browserIntent)
                }
            }, contentAlignment = Alignment.Center
        ) {
            // The tint paints the drawable white whatever its own colours are, so it stands out on
            // the blue tile.
            Image(
                painter = painterResource(R.drawable.icon_facebook),
                contentDescription = "fb icon",
                modifier = Modifier
                    .size(30.dp)
                    .padding(bottom = 0.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }

        // With three entries, index 0 shows 1 and index 2 shows 3. With a single entry, no badge
        // is shown.
        if (facultyInfos.facebooks.count() > 1) {
            // The clip comes before the background, so the white fill is cut to a circle behind
            // the number.
            Text(
                text = (itemIndex + 1).toString(),
                modifier = Modifier
                    .size(15.dp)
                    .constrainAs(fbNumberBox) {
                        // Linking top and bottom to the parent's bottom, and start and end to its
                        // sides, centres the 15dp badge on the middle of the tile's bottom edge.
                        top.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .clip(CircleShape)
                    .background(Color.White),
                color = facebookBlue,
                fontSize = 11.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal,
                textAlign = TextAlign.Center
            )
        }

    }
}
