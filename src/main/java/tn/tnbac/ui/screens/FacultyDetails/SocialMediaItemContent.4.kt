/*
 * Draws one tappable YouTube button for a faculty and opens its link in the YouTube app, or in any
 * app that handles the URL when that one is missing. A 50dp red rounded tile holds a white-tinted
 * icon. Tapping it builds an https URL from link and first tries an intent locked to the YouTube
 * package. When the faculty has more than one YouTube entry, a small circular badge with the
 * 1-based position sits on the tile's bottom edge.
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
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.youtubeRed

/**
 * The LazyItemScope receiver limits calls to inside a lazy list item; link must come without a
 * scheme, since one is prepended.
 */
@Composable
fun LazyItemScope.SocialMediaItemContent(
    infos: FaculteInfos,
    index: Int,
    link: String,
    context: Context,
) {
    // Sized the same as the tile, so the badge's constraints to parent line up with the tile's
    // edges.
    ConstraintLayout(
        modifier = Modifier
            .size(50.dp)
    ) {
        // Create references for the composable to constrain
        val (notbox, imgbox) = createRefs()
        Box(
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(youtubeRed)
                .constrainAs(imgbox) {}
                .clickable {
                    val url = "https://${link}"

                    // Define the intent to open the URL in a web browser
                    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                    // Define the intent to open the YouTube app
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Set the package to the YouTube app
                    intent.setPackage("com.google.android.youtube")

                    // Set the data URI to the YouTube URL
                    intent.data = Uri.parse(url)

                    // startActivity throws ActivityNotFoundException when nothing matches the
                    // package-restricted intent; the fallback call sits outside the try.
                    try {
                        // Open the link in the YouTube app
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // If YouTube app is not installed, open in web browser
                        context.startActivity(webIntent)
                    }
                }
            ,
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_youtube),
                contentDescription = "ytb icon",
                modifier = Modifier
                    .size(30.dp)
                    .padding(bottom = 0.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }

        // Number badge, shown only when the faculty has several YouTube links
        if(infos.youtubes.size>1){
            // Index is zero-based, so index 0 shows "1" inside a 15dp white circle.
            Text(
                text = "${index + 1}",
                modifier = Modifier
                    .size(15.dp)
                    .constrainAs(notbox) {
                        // Top and bottom both link to the parent's bottom, centering the badge on
                        // that edge so half of it overhangs; start and end center it horizontally.
                        top.linkTo(parent.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .clip(CircleShape)
                    .background(Color.White),
                color = youtubeRed,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center
            )
        }
    }

}
