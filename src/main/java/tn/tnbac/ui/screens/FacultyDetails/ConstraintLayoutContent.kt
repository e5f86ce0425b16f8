/*
 * Draws a clickable rounded amber tile with a white email icon and, when the faculty lists more
 * than one email, a small numbered circle centered on the bottom edge of the enclosing layout. It
 * extends ConstraintLayoutScope, so it must be called inside a caller's ConstraintLayout, and that
 * layout's size decides where the badge lands. The tile is attached with the empty constraint
 * block, the badge with the bottom-centering block, and a tap passes the context and address to
 * SendEmailAction.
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
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.tajawal

@Composable
fun ConstraintLayoutScope.ConstraintLayoutContent(
    context: Context,
    email: String,
    index: Int,
    infos: FaculteInfos
) {
    // Both references are created on every call, even when the badge is not drawn.
    val (badge, icon) = createRefs()
    // Clip comes before background so the amber fill takes the rounded shape, and before clickable
    // so the touch ripple stays inside it.
    Box(
        modifier = Modifier
            .size(50.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(amber)
            .constrainAs(icon, EmptyConstrainBlock)
            .clickable { SendEmailAction(context, email) },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_email),
            contentDescription = "email icon",
            modifier = Modifier
                .size(30.dp)
                .padding(bottom = 0.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
    // numbered badge, only when the faculty has several addresses
    if (infos.emails.size > 1) {
        // The label is one-based: index 0 shows 1 and index 2 shows 3.
        Text(
            text = "${index + 1}",
            modifier = Modifier
                .size(15.dp)
                .constrainAs(badge, CenterBadgeConstraints)
                .clip(CircleShape)
                .background(Color.White),
            color = amberDark,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center
        )
    }
}
