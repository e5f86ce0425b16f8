/*
 * Draws one LinkedIn button into a ConstraintLayout scope supplied by the caller. The button is a
 * 50dp rounded blue box with a white-tinted icon, and tapping it opens the stored link. When the
 * institute has more than one LinkedIn entry, a small numbered badge is added. The box is left
 * unconstrained, while the badge is placed by ConstrainToParentEdges. Content has to be called
 * from within a ConstraintLayout content lambda.
 */
package tn.tnbac.ui.views

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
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
import tn.tnbac.ui.theme.linkedInBlue
import tn.tnbac.ui.theme.tajawal

class ConstraintLayoutContent(private val infos: InstituteInfos, private val index: Int, private val link: String, private val context: Context) {
    @Composable
    fun Content(scope: ConstraintLayoutScope) {
        with(scope) {
                // Both references are created on every call, even when no badge is drawn; the
                // badge reference then goes unused.
                val (count_IndicatorRef, l_inRef) = scope.createRefs()

                // With EmptyConstrainBlock the box has no constraints, so the layout keeps it at
                // its default top-start position. Because clickable comes last in the chain, the
                // whole clipped 50dp box reacts to taps.
                Box(
                    modifier= Modifier
                        .size(50.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .background(color = linkedInBlue)
                        .constrainAs(
                            ref = l_inRef,
                            constrainBlock = EmptyConstrainBlock
                        )
                        .clickable(onClick = OpenLinkAction(link, context)),

                    contentAlignment = Alignment.Center,


                    ){
                    Image(
                        painter = painterResource(id = R.drawable.icon_linkedin),
                        contentDescription = "l_in icon",
                        modifier = Modifier
                            .size(30.dp)
                            .padding(bottom = 0.dp),
                        colorFilter = ColorFilter.tint(Color.White)
                        )
                }
                // The badge shows only with two or more entries. With two entries, index 0 shows
                // "1" and index 1 shows "2".
                if(infos.linkedins.size>1){
                    // The text is 11sp inside a 15dp circle. Because constrainAs comes before clip
                    // and background, the white circle is drawn wherever ConstrainToParentEdges
                    // places it.
                    Text(
                        text = (index + 1).toString(),
                        modifier = Modifier
                            .size(15.dp)
                            .constrainAs(
                                ref = count_IndicatorRef,
                                constrainBlock = ConstrainToParentEdges)
                            .clip(CircleShape)
                            .background(color = Color.White),

                        color = linkedInBlue,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = tajawal,
                        textAlign = TextAlign.Center
                    )
                }
        }
    }
}
