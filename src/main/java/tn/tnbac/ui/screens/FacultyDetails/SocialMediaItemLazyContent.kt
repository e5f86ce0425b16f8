/*
 * Builds the content lambda for one lazy-list item outside composition: a 50dp ConstraintLayout
 * holding a rounded amber email tile and, when the faculty has more than one email, a numbered
 * circle on its bottom edge. The returned lambda captures the parameters and reads them only when
 * the list composes that item. A tap on the tile passes `web` to SendEmailAction, which builds a
 * mailto URI from it, while the badge depends on infos.emails, not on `web`.
 */
package tn.tnbac.ui.screens.FacultyDetails

import android.content.Context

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
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.tajawal

fun socialMediaItemLazyContent(
    context: Context,
    infos: FaculteInfos,
    index: Int,
    web: String
): @Composable LazyItemScope.() -> Unit = {
    ConstraintLayout(
        modifier = Modifier.size(50.dp)
    ) {

        val (badge, icon) = createRefs()

        // Clip precedes background and clickable, so both the fill and the ripple follow the 15dp
        // corners.
        Box(
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(amber)
                .constrainAs(icon, EmptyConstrainBlock)
                .clickable { SendEmailAction(context, web) },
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
            // Shows index + 1, so index 0 reads 1. The layout is also 50dp, so this 15dp circle
            // centered on its bottom edge extends 7.5dp below the layout's bounds.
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
}
