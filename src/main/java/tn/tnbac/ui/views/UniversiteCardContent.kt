/*
 * Draws a red rounded square holding a white YouTube icon that opens a link when tapped. When the
 * institute has more than one YouTube entry, it also draws a small white circular badge with a
 * one-based number. Content is an extension on ConstraintLayoutScope, so it must run inside a
 * ConstraintLayout, where it creates its own references. Taps go to UniversiteCardOpenLink, built
 * from the stored link and context.
 */
package tn.tnbac.ui.views

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.R
import tn.tnbac.bluePrint.interObjs.InstituteInfos
import tn.tnbac.ui.theme.YoutubeRed
import tn.tnbac.ui.theme.tajawal

class UniversiteCardContent(
    private val infos : InstituteInfos,
    private val index : Int,
    private val link : String,
    private val context: Context
) {
    @Composable
    fun ConstraintLayoutScope.Content(){
        // Each call creates new references; badge is only attached when the badge is actually
        // drawn.
        val (badge, button) = createRefs()
        // Clip comes before background so the red fill takes the 15dp rounded corners; the button
        // gets no constraints.
        Box(modifier = Modifier
            .size(50.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(YoutubeRed)
            .constrainAs(button, UniversiteCardEmptyConstraints)
            .clickable(
                onClick = UniversiteCardOpenLink(link, context)
            ),
            contentAlignment = Alignment.Center
        ){
            // Tinting makes the icon white whatever colours the drawable holds, so it contrasts
            // with the red box.
            Image(
                painter = painterResource(id = R.drawable.icon_youtube),
                contentDescription = "ytb icon",
                modifier = Modifier
                    .size(30.dp)
                    .padding(bottom = 0.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
        // A single YouTube entry needs no number, so no badge is drawn; otherwise index 0 shows
        // "1", index 1 shows "2".
        if(infos.youtubes.size > 1) Text(
            text = (index + 1).toString(),
            modifier = Modifier
                .size(15.dp)
                .constrainAs(badge, UniversiteCardBadgeConstraints)
                .clip(CircleShape)
                .background(Color.White),
            color = YoutubeRed,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center
        )
    }
}
