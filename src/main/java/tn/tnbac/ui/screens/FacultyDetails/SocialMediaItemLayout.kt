/*
 * Draws one LinkedIn tile that opens link on tap and, when infos holds more than one LinkedIn
 * entry, a small numbered badge. The tile is a 50 dp rounded blue Box with a white-tinted icon,
 * and its click handler is a new OpenSocialLinkAction built from link and context. The tile is
 * placed with NoOpConstrainScope and the badge with FillParentConstraints, using refs from the
 * enclosing ConstraintLayout. Because of that, the composable can only be called inside a
 * ConstraintLayout content block.
 */
package tn.tnbac.ui.screens.FacultyDetails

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
import tn.tnbac.bluePrint.interObjs.FaculteInfos
import tn.tnbac.ui.theme.linkedInBlue
import tn.tnbac.ui.theme.tajawal

@Composable
fun ConstraintLayoutScope.SocialMediaItemLayout(
    infos: FaculteInfos,
    index: Int,
    link: String,
    context: Context
) {
    // Two refs are created: the one named count goes to the tile and the one named image goes to
    // the badge.
    val (image, count) = createRefs()

    Box(
        modifier = Modifier
            .size(50.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(linkedInBlue)
            .constrainAs(count, NoOpConstrainScope)
            .clickable(onClick = OpenSocialLinkAction(link, context)),
        contentAlignment = Alignment.Center,
    ) {
        // contentAlignment centers the icon in the tile, and 30 dp leaves 10 dp of blue on each
        // side.
        Image(
            painter = painterResource(id = R.drawable.icon_linkedin),
            contentDescription = "l_in icon",
            modifier = Modifier
                .size(30.dp)
                .padding(bottom = 0.dp),
            colorFilter = ColorFilter.tint(Color.White),
        )
    }

    // Numbered badge, shown only when there are several LinkedIn links
    if (infos.linkedins.size > 1) {
        // index is zero-based, so index 0 shows 1. The 15 dp white circle is centered on the
        // parent's bottom edge, so half of it extends past that edge.
        Text(
            text = (index + 1).toString(),
            fontFamily = tajawal,
            fontSize = 11.sp,
            modifier = Modifier
                .size(15.dp)
                .constrainAs(image, FillParentConstraints)
                .clip(CircleShape)
                .background(Color.White),
            textAlign = TextAlign.Center,
            color = linkedInBlue,
            fontWeight = FontWeight.Bold
        )
    }
}
