/*
 * Draws one 50dp rounded turquoise web button that opens its address through openWeb when tapped.
 * If the faculty lists more than one web address, it also draws a small white circle holding the
 * link's number. The button and the badge are placed by separate constraint lambdas within the
 * same 50dp ConstraintLayout.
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
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.R
import tn.tnbac.bluePrint.interObjs.FaculteInfos
import tn.tnbac.ui.theme.Tajawal
import tn.tnbac.ui.theme.Turquoise

/**
 * Web link button of the social media row; shows the link number when there are several.
 */
@Composable
internal fun RenderElement(
    infos: FaculteInfos,
    web: String,
    index: Int,
    context: Context,
) {
    ConstraintLayout(
        modifier = Modifier.size(50.dp)
    ) {

        // References are destructured in creation order, so the first goes to the badge and the
        // second to the button.
        val (txRef, btnRef) = createRefs()
        Box(
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(Turquoise)
                .constrainAs(btnRef) {
                    // With no constraints the box sits at the layout's top-left corner, which it
                    // fills exactly because both are 50dp.
                    noConstraints()
                }
                .clickable(onClick = {
                    context.openWeb(web)
                }),
            contentAlignment = Alignment.Center
        ) {
            // The 30dp icon is tinted white and centred by the box's contentAlignment.
            Image(
                modifier = Modifier
                    .size(30.dp)
                    .padding(bottom = 0.dp),
                painter = painterResource(
                    id = R.drawable.icon_web,
                ),
                contentDescription = "web icon",
                colorFilter = ColorFilter.tint(
                    color = Color.White
                )
            )
        }

        // A single address gets no badge; with three addresses, indexes 0 to 2 show the badges 1
        // to 3.
        if (infos.webs.size > 1) {
            Text(
                text = "${index + 1}",
                modifier = Modifier
                    .size(15.dp)
                    .constrainAs(
                        txRef
                    ) {
                        // The 15dp badge is centred on the bottom edge, so about 7.5dp of it hangs
                        // below the button, and being drawn after the box it appears on top.
                        setEdges()
                    }
                    .clip(CircleShape)
                    .background(Color.White),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Tajawal,
                color = Turquoise,
                textAlign = TextAlign.Center
            )
        }

    }
}
